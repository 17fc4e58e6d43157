/*
 * The error reporter is fixed and writes to the Android log under the tag ErrorReporter, with
 * where as the message. Clock is a one-method interface, so a Kotlin lambda such as { now } can be
 * passed to setClock.
 */
package services;

import android.util.Log;

/** The shared clock and error reporter; a test may replace the clock with setClock. */
public final class ServiceLocator {
    public interface Clock {
        /** Current time in milliseconds. */
        long currentTimeMillis();
    }

    public interface ErrorReporter {
        void report(Throwable error, String where);
    }

    private static final Clock SYSTEM_CLOCK = System::currentTimeMillis;
    private static final ErrorReporter LOG_REPORTER =
            (error, where) -> Log.e("ErrorReporter", where, error);
    /**
     * Volatile, so a clock set by setClock on one thread is what clock() returns on any other.
     */
    private static volatile Clock clock = SYSTEM_CLOCK;

    private ServiceLocator() {
    }

    public static Clock clock() {
        return clock;
    }

    /** Replaces the clock; null restores the system clock. */
    public static void setClock(Clock replacement) {
        clock = replacement == null ? SYSTEM_CLOCK : replacement;
    }

    public static ErrorReporter errorReporter() {
        return LOG_REPORTER;
    }
}
