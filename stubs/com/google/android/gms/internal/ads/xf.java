// Stand-in for Google Play services internals (scrambled names, not served here): another media extractor kind, built with its flags.
package com.google.android.gms.internal.ads;

public class xf implements ff {
    public final int flags;

    public xf(int flags) {
        this.flags = flags;
    }
}
