// Stand-in for Google Play services internals (scrambled names, not served here): the ad web view that receives events (any e70, e.g. a lambda).
package com.google.android.gms.internal.ads;

public interface vq0 extends e70 {
}
