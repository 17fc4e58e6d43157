// Stand-in for Google Play services internals (scrambled names, not served here): a factory of media extractors.
package com.google.android.gms.internal.ads;

public interface hf {
    ff[] zza();
}
