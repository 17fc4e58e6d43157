/*
 * Call body that casts its arguments to the telemetry service and task source, sends the stored
 * telemetry through the service's proxy, then calls c(null) on the source.
 */
package clienttelemetry;

import com.google.android.gms.common.api.internal.l_2;
import com.google.android.gms.common.internal.i_2;

final class TelemetryConfigSender implements l_2 {
    private final i_2 config;

    @Override
    public final void a(Object client, Object taskSource) {
        // Passing any other client or source type throws ClassCastException here.
        final com.google.android.gms.common.internal.b_2 service = (TelemetryClientService) client;
        final r3.i_2 source = (r3.i_2) taskSource;
        final TelemetryServiceProxy serviceProxy = (TelemetryServiceProxy) service.C();
        serviceProxy.logTelemetry(config);
        // Reached only if logTelemetry returns normally.
        source.c(null);
    }

    TelemetryConfigSender(i_2 config) {
        this.config = config;
    }
}
