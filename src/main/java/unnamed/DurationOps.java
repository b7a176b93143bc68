/*
 * Converts a Duration to milliseconds, dropping leftover nanoseconds; throws ArithmeticException
 * on long overflow.
 */
package unnamed;

import java.time.Duration;

public final class DurationOps {
    private DurationOps() {
    }

    public static long toMillis(Duration duration) {
        return duration.toMillis();
    }
}
