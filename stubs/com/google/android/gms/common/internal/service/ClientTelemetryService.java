// Stand-in for the client-telemetry service of the Google Play services app (outside this app,
// not served here). bind(action) plays Play services binding a service by its start action; the
// binder answers the log transaction (interface token, then a TelemetryData i_2) by recording the
// data in received and logging it.
package com.google.android.gms.common.internal.service;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.common.internal.i_2;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class ClientTelemetryService extends Binder {
    public static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
    public static final String DESCRIPTOR =
            "com.google.android.gms.common.internal.service.IClientTelemetryService";
    /** Telemetry data received so far, in order. */
    public static final List<i_2> received = new CopyOnWriteArrayList<>();

    private static ClientTelemetryService instance;

    private ClientTelemetryService() {
        attachInterface(null, DESCRIPTOR);
    }

    /** The service's binder for its start action; null for any other action. */
    public static synchronized IBinder bind(String action) {
        if (!ACTION.equals(action)) {
            return null;
        }
        if (instance == null) {
            instance = new ClientTelemetryService();
        }
        return instance;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        if (code != FIRST_CALL_TRANSACTION) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        i_2 telemetry = i_2.CREATOR.createFromParcel(data);
        received.add(telemetry);
        Log.i("ClientTelemetry", "logged " + telemetry);
        return true;
    }
}
