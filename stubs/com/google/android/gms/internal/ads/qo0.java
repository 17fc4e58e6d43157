// Stand-in for Google Play services internals (scrambled names, not served here): the class whose static field oo0 reads (the read initializes it).
package com.google.android.gms.internal.ads;

public final class qo0 {
    public static int B;

    private qo0() {
    }
}
