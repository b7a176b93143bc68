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
}
