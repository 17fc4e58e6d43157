// Stand-in for Google Play services client library internals (scrambled names, not served here): TelemetryLoggingOptions; d() gives the
// connection extras (the calling API's name under "api", when set).
package a3;

import android.os.Bundle;

public final class k_2 {
    private final String api;

    public k_2(String api) {
        this.api = api;
    }

    public Bundle d() {
        Bundle extras = new Bundle();
        if (api != null) {
            extras.putString("api", api);
        }
        return extras;
    }
}
