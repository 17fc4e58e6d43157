/*
 * Shared single instance whose zza builds a new two-element array, sg then xf(0), on each call.
 */
package com.google.android.gms.internal.ads;

final class oo0 implements hf {
    static final hf a = new oo0 ();

    @Override
    public final ff[] zza() {
        return new ff[]{new sg(), new xf(0)};
}

    private oo0() {
        
    }
}
