package unnamed;

import java.math.BigDecimal;
import java.math.RoundingMode;

public final class MediaUtil {
    /** value × multiplier / divisor, rounded as mode says, with no overflow in between. */
    public static long scaleValue(long value, long multiplier, long divisor, RoundingMode mode) {
        return BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(multiplier)).divide(BigDecimal.valueOf(divisor), 0, mode).longValueExact();
    }
}
