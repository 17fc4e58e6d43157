// Stand-in for Google Play services client library internals (scrambled names, not served here): RemoteCall: runs on a connected client and completes the
// r3.i_2 task source it is given.
package com.google.android.gms.common.api.internal;

public interface l_2 {
    void a(Object client, Object taskSource);
}
