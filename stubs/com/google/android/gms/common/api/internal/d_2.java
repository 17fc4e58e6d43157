// Stand-in for Google Play services client library internals (scrambled names, not served here): ConnectionCallbacks; a is told when a client connected.
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

public interface d_2 {
    void a(Bundle connectionHint);
}
