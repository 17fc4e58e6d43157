package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.Map;

final class ll1 implements yl {
    private final vq0 f;

    @Override
    public final void h0(xl event) {
        final e70 listener = this.f;
        Map map = new HashMap<>();
        // Sends "1" when event.j is true and "0" otherwise.
        map.put("isVisible", true != event.j ? "0" : "1");
        listener.f0("onAdVisibilityChanged", map);
    }

    ll1(vq0 target) {
    	this.f = target;
    }
}
