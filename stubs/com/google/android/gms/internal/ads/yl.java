// Stand-in for Google Play services internals (scrambled names, not served here): a listener of ad visibility events.
package com.google.android.gms.internal.ads;

public interface yl {
    void h0(xl event);
}
