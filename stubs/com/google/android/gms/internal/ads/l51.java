// Stand-in for Google Play services internals (scrambled names, not served here): request options passed to a query builder.
package com.google.android.gms.internal.ads;

public interface l51 {
}
