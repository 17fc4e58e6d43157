// Stand-in for Google Play services internals (scrambled names, not served here): an ad request, the value a j11 provides.
package com.google.android.gms.internal.ads;

public class f30 {
}
