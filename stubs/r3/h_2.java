// Stand-in for Google Play services client library internals (scrambled names, not served here): a Task, completed once through its r3.i_2 source.
package r3;

public final class h_2<T> {
    private boolean complete;
    private T result;
    private Exception exception;

    h_2() {
    }

    synchronized void complete(T result, Exception exception) {
        if (complete) {
            throw new IllegalStateException("Task is already complete");
        }
        this.complete = true;
        this.result = result;
        this.exception = exception;
    }

    public synchronized boolean isComplete() {
        return complete;
    }

    public synchronized boolean isSuccessful() {
        return complete && exception == null;
    }

    /** The result of a successful task; throws while incomplete or when it failed. */
    public synchronized T getResult() {
        if (!complete) {
            throw new IllegalStateException("Task is not yet complete");
        }
        if (exception != null) {
            throw new RuntimeException(exception);
        }
        return result;
    }

    public synchronized Exception getException() {
        return exception;
    }
}
