/*
 * Client for the remote interface named by D's descriptor string. The options passed in at
 * construction supply z's bundle. E returns the action string
 * "com.google.android.gms.common.telemetry.service.START". s turns the binder the service returns
 * into a TelemetryServiceProxy, and TelemetryConfigSender later obtains that proxy by casting the
 * result of C. H always answers true, and v returns the j3.d_2.b array.
 */
package clienttelemetry;

import a3.k_2;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.internal.j_2;

public final class TelemetryClientService extends com.google.android.gms.common.internal.e_2 {
    private final k_2 options;

    public TelemetryClientService(Context context, Looper looper,
                                  com.google.android.gms.common.internal.c_2 clientSettings,
                                  k_2 options,
                                  com.google.android.gms.common.api.internal.d_2 connectionCallbacks,
                                  j_2 connectionFailedListener) {
        super(context, looper, 270, clientSettings, connectionCallbacks,
              connectionFailedListener);
        this.options = options;
    }

    @Override
    public final y2.d_2[] v() {
        return j3.d_2.b;
    }

    @Override
    protected final Bundle z() {
        // Reads the bundle from the stored options on each call, so options must be non-null by
        // then.
        return options.d();
    }

    @Override
    protected final String D() {
        return
            "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    protected final String E() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    protected final boolean H() {
        return true;
    }

    @Override
    public final int h() {
        return 203390000;
    }

    @Override
    protected final IInterface s(IBinder binder) {
    	TelemetryServiceProxy proxy;
    	// A null binder yields a null proxy rather than an exception.
    	if(binder == null) {
    		proxy = null;
    	}
    	else {
    		// The descriptor matches D's string; a local object that already is a
    		// TelemetryServiceProxy is reused, anything else is wrapped in a new proxy over the
    		// binder.
    		IInterface ii = binder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");
    		proxy = ii instanceof TelemetryServiceProxy
    				? (TelemetryServiceProxy)ii : new TelemetryServiceProxy(binder);
    	}

    	return proxy;
    }
}
