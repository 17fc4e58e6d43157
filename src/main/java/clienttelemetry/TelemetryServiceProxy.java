/*
 * Wraps a raw IBinder and writes each call by hand: the interface token, then the data's parcel
 * form, sent as FIRST_CALL_TRANSACTION with no reply. Failures reach the caller only as
 * IllegalStateException, with any RemoteException kept as the cause.
 */
package clienttelemetry;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.i_2;

/** Client side of the telemetry service: sends each TelemetryData as a one-way transaction. */
final class TelemetryServiceProxy implements IInterface {
    static final String DESCRIPTOR =
            "com.google.android.gms.common.internal.service.IClientTelemetryService";

    private final IBinder binder;

    TelemetryServiceProxy(IBinder binder) {
        this.binder = binder;
    }

    @Override
    public IBinder asBinder() {
        return binder;
    }

    /** Throws IllegalStateException when the service cannot be reached or rejects the call. */
    void logTelemetry(i_2 data) {
        Parcel parcel = Parcel.obtain();
        try {
            // The token lets the receiving side check that the parcel is meant for this interface
            // before it reads the data.
            parcel.writeInterfaceToken(DESCRIPTOR);
            data.writeToParcel(parcel, 0);
            // FLAG_ONEWAY makes transact return without waiting for the service. That is why the
            // reply parcel is null and no result comes back.
            if (!binder.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY)) {
                throw new IllegalStateException("Telemetry service rejected the call");
            }
        } catch (RemoteException e) {
            throw new IllegalStateException("Telemetry service unreachable", e);
        } finally {
            // The parcel is recycled in finally, so it goes back to the pool even when an
            // exception is thrown.
            parcel.recycle();
        }
    }
}
