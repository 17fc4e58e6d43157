// Stand-in for Google Play services client library internals (scrambled names, not served here): the TelemetryLoggingClient interface.
package a3;

import com.google.android.gms.common.internal.i_2;

public interface j_2 {
    r3.h_2<Void> b(i_2 data);
}
