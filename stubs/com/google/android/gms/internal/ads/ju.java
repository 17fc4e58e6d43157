// Stand-in for Google Play services internals (scrambled names, not served here): the flag registry: c() gives it, c(flag) reads a flag,
// d(flag, value) overrides it (a null value restores the default).
package com.google.android.gms.internal.ads;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ju {
    private static final ju registry = new ju();
    private final Map<jy, Object> overrides = new ConcurrentHashMap<>();

    private ju() {
    }

    public static ju c() {
        return registry;
    }

    public Object c(jy flag) {
        Object value = overrides.get(flag);
        return value != null ? value : flag.defaultValue;
    }

    public void d(jy flag, Object value) {
        if (value == null) {
            overrides.remove(flag);
        } else {
            overrides.put(flag, value);
        }
    }
}
