// Stand-in for Google Play services internals (scrambled names, not served here): one media extractor kind.
package com.google.android.gms.internal.ads;

public class sg implements ff {
}
