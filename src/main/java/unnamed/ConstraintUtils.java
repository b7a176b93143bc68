package unnamed;

/**
 * Packed constraints: 16 bits each for min width, max width, min height and max height (low to
 * high). A max of 0xFFFF marks the axis unbounded and reads as Integer.MAX_VALUE.
 */
public final class ConstraintUtils {
    static final int UNBOUNDED = 0xFFFF;

    private static int max(long constraints, int shift) {
        int value = (int) (constraints >>> shift) & 0xFFFF;
        return value == UNBOUNDED ? Integer.MAX_VALUE : value;
    }

    public static int maxWidth(long constraints) {
        return max(constraints, 16);
    }

    public static int maxHeight(long constraints) {
        return max(constraints, 48);
    }

    public static boolean hasBoundedWidth(long constraints) {
        return maxWidth(constraints) != Integer.MAX_VALUE;
    }

    public static boolean hasBoundedHeight(long constraints) {
        return maxHeight(constraints) != Integer.MAX_VALUE;
    }
}
