package unnamed;

import expo.modules.kotlin.types.Either;

import java.time.Instant;

public final class DateTimeUtils {
    private DateTimeUtils() {
    }

    /** A date given as epoch milliseconds or as an ISO-8601 instant string. */
    public static long toMillis(Either date) {
        Object value = date.value;
        return value instanceof Number ? ((Number) value).longValue() : Instant.parse((String) value).toEpochMilli();
    }
}
