// Stand-in for Google Play services internals (scrambled names, not served here): an ad visibility event; j is true when the ad is visible.
package com.google.android.gms.internal.ads;

public class xl {
    public boolean j;

    public xl(boolean j) {
        this.j = j;
    }
}
