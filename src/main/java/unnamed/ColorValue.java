package unnamed;

/** A colour packed with its ARGB in the high 32 bits; UNSPECIFIED (16) marks none. */
public final class ColorValue {
    public static final long UNSPECIFIED = 16L;
    public final long value;

    public ColorValue(long value) {
        this.value = value;
    }
}
