// Stand-in for Google Play services internals (scrambled names, not served here): the null check applied to provided values.
package com.google.android.gms.internal.ads;

public final class bq3 {
    private bq3() {
    }

    /** Returns value; a null value throws NullPointerException. */
    public static <T> T b(T value) {
        if (value == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable method");
        }
        return value;
    }
}
