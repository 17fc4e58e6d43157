// Stand-in for Google Play services client library internals (scrambled names, not served here): the client-telemetry features.
package j3;

public final class d_2 {
    public static final y2.d_2 a = new y2.d_2("CLIENT_TELEMETRY", 1L);
    public static final y2.d_2[] b = {a};

    private d_2() {
    }
}
