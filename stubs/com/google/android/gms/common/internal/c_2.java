// Stand-in for Google Play services client library internals (scrambled names, not served here): ClientSettings (nothing is set offline).
package com.google.android.gms.common.internal;

public final class c_2 {
}
