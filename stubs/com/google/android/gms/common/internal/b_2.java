// Stand-in for Google Play services client library internals (scrambled names, not served here): BaseGmsClient. connect() asks the
// Play-services stand-in for the binder of the start action E(), checks it serves the interface
// D(), and keeps s(binder) as the service C(). z(), H() and h() are hooks for subclasses that the
// offline stand-in does not read.
package com.google.android.gms.common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.common.api.internal.j_2;
import com.google.android.gms.common.internal.service.ClientTelemetryService;

public abstract class b_2 {
    /** Error code when Play services offers no such service. */
    public static final int SERVICE_MISSING = 1;

    private final d_2 callbacks;
    private final j_2 failedListener;
    private IInterface service;

    protected b_2(d_2 callbacks, j_2 failedListener) {
        this.callbacks = callbacks;
        this.failedListener = failedListener;
    }

    /** Features the connected service offers. */
    public y2.d_2[] v() {
        return new y2.d_2[0];
    }

    protected Bundle z() {
        return new Bundle();
    }

    protected abstract String D();

    protected abstract String E();

    protected boolean H() {
        return false;
    }

    public int h() {
        return 0;
    }

    protected abstract IInterface s(IBinder binder);

    /** Connects and tells the callbacks or the failed listener; true when connected. */
    public final synchronized boolean connect() {
        IBinder binder = ClientTelemetryService.bind(E());
        try {
            if (binder != null && D().equals(binder.getInterfaceDescriptor())) {
                service = s(binder);
            }
        } catch (RemoteException e) {
            service = null;
        }
        if (service == null) {
            failedListener.a(SERVICE_MISSING);
            return false;
        }
        callbacks.a(null);
        return true;
    }

    public final synchronized IInterface C() {
        if (service == null) {
            throw new IllegalStateException("Not connected");
        }
        return service;
    }
}
