// Stand-in for Google Play services client library internals (scrambled names, not served here): GmsClient, a b_2 built with its context,
// looper, service id and client settings (unused offline).
package com.google.android.gms.common.internal;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.j_2;

public abstract class e_2 extends b_2 {
    protected e_2(Context context, Looper looper, int serviceId, c_2 settings, d_2 callbacks,
                  j_2 failedListener) {
        super(callbacks, failedListener);
    }
}
