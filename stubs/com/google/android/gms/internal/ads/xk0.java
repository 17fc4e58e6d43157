// Stand-in for Google Play services internals (scrambled names, not served here): the ads error log.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class xk0 {
    private xk0() {
    }

    public static void d(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
