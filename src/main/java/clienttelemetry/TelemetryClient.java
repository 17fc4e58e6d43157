/*
 * Client for the "ClientTelemetry.API": the static block builds one API descriptor from a fresh
 * key and a TelemetryClientBuilder, the constructor binds it to a context and options, and b wraps
 * the given telemetry in a TelemetryConfigSender, passes the built call to the inherited d and
 * returns its result.
 */
package clienttelemetry;

import a3.j_2;
import a3.k_2;

import android.content.Context;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.internal.i_2;

import r3.h_2;

public final class TelemetryClient extends z2.e_2<k_2> implements j_2 {
    public static final int NO_FLAGS;
    private static final z2.a_2.g_2<TelemetryClientService> CLIENT_KEY;
    private static final z2.a_2.a_3<TelemetryClientService, k_2> CLIENT_BUILDER;
    private static final z2.a_2<k_2> API;

    static {
        NO_FLAGS = 0;
        CLIENT_KEY = new z2.a_2.g_2<>();
        CLIENT_BUILDER = new TelemetryClientBuilder();
        API = new z2.a_2<>("ClientTelemetry.API", CLIENT_BUILDER, CLIENT_KEY);
    }

	public TelemetryClient(Context context, k_2 options) {
        super(context, API, options, z2.e_2.a_2.c);
    }

    @Override
    public final h_2<Void> b(i_2 telemetry) {
        n_2.a_2 builder = n_2.a();
        builder.d(j3.d_2.a);
        builder.c(false);
        // When run, the sender hands this telemetry to the connected service's proxy.
        builder.b(new TelemetryConfigSender(telemetry));
        return d(builder.a());
    }
}
