// Stand-in for Google Play services internals (scrambled names, not served here): the module that provides an f30 request.
package com.google.android.gms.internal.ads;

public interface j11 {
    f30 a();
}
