// Stand-in for Google Play services internals (scrambled names, not served here): a provider of one value.
package com.google.android.gms.internal.ads;

public interface tp3 {
    Object a();
}
