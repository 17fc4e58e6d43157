/*
 * Forwards each visibility event to the held target as an "onAdVisibilityChanged" call with one
 * "isVisible" entry, "1" when event.j is true and "0" otherwise.
 */
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

final class ll1 implements yl {
    private final vq0 f;

    @Override
    public final void h0(xl event) {
        Map<String, String> map = new HashMap<>();
        map.put("isVisible", event.j ? "1" : "0");
        this.f.f0("onAdVisibilityChanged", map);
    }

    ll1(vq0 target) {
    	this.f = target;
    }
}
