// Stand-in for Google Play services internals (scrambled names, not served here): a function from one value to another.
package com.google.android.gms.internal.ads;

public interface xy2 {
    Object a(Object value);
}
