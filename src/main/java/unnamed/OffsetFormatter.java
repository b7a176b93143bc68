package unnamed;

/**
 * A packed offset: x in the high 32 bits and y in the low 32 bits, as FloatPair packs them.
 */
public final class OffsetFormatter {
    public final long packedValue;

    public OffsetFormatter(long packedValue) {
        this.packedValue = packedValue;
    }

    public static String format(long packed) {
        return "Offset(" + Float.intBitsToFloat((int) (packed >> 32)) + ", " + Float.intBitsToFloat((int) packed) + ")";
    }

    // both axes times the factor
    public static long scale(long packed, float factor) {
        return FloatPair.pack(Float.intBitsToFloat((int) (packed >> 32)) * factor, Float.intBitsToFloat((int) packed) * factor);
    }

    // mask 1 keeps x and mask 2 keeps y; the other axis takes the value
    public static long copyAxis(long packed, int mask, float value) {
        return FloatPair.pack((mask & 1) != 0 ? Float.intBitsToFloat((int) (packed >> 32)) : value, (mask & 2) != 0 ? Float.intBitsToFloat((int) packed) : value);
    }
}
