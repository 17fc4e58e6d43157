// Stand-in for Google Play services client library internals (scrambled names, not served here): a TaskCompletionSource: c sets the result, d the failure.
package r3;

public final class i_2<T> {
    private final h_2<T> task = new h_2<>();

    public h_2<T> a() {
        return task;
    }

    public void c(T result) {
        task.complete(result, null);
    }

    public void d(Exception exception) {
        task.complete(null, exception);
    }
}
