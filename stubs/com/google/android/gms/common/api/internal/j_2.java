// Stand-in for Google Play services client library internals (scrambled names, not served here): OnConnectionFailedListener; a is told the error code.
package com.google.android.gms.common.api.internal;

public interface j_2 {
    void a(int errorCode);
}
