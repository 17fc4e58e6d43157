// Stand-in for Google Play services internals (scrambled names, not served here): one extractor of a media parser.
package com.google.android.gms.internal.ads;

public interface ff {
}
