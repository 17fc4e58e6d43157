// Stand-in for Google Play services internals (scrambled names, not served here): one flag, holding its default value.
package com.google.android.gms.internal.ads;

public final class jy {
    final Object defaultValue;

    public jy(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
