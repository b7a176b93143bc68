package unnamed;

/** A float packed with a type in bits 32 to 39 of a long. */
public final class PackedSize {
    public static long typeOf(long packed) {
        return packed & 0xFF00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) packed);
    }
}
