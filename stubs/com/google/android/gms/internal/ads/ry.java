// Stand-in for Google Play services internals (scrambled names, not served here): the flag definitions the project reads.
package com.google.android.gms.internal.ads;

public final class ry {
    /** Max entries of the query-json cache (Integer). */
    public static final jy F4 = new jy(10);
    /** Time-to-live of a query-json cache entry in ms (Long). */
    public static final jy G4 = new jy(300000L);

    private ry() {
    }
}
