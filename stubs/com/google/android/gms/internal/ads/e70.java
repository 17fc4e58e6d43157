// Stand-in for Google Play services internals (scrambled names, not served here): a receiver of named ad events with string parameters.
package com.google.android.gms.internal.ads;

import java.util.Map;

public interface e70 {
    void f0(String name, Map params);
}
