/*
 * Creates a new TelemetryClientService on each call. The context, looper and the other four
 * arguments are passed straight to its constructor in the same order, and the builder keeps no
 * state of its own.
 */
package clienttelemetry;

import a3.k_2;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.internal.c_2;

/** Builds the telemetry client for TelemetryClient's API. */
final class TelemetryClientBuilder extends z2.a_2.a_3<TelemetryClientService, k_2> {
    @Override
    public TelemetryClientService a(Context context, Looper looper, c_2 settings, k_2 options,
                                    d_2 callbacks, j_2 failedListener) {
        return new TelemetryClientService(context, looper, settings, options, callbacks,
                failedListener);
    }
}
