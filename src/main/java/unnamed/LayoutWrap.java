package unnamed;

/** Yoga's Wrap values, as its own ints. */
public enum LayoutWrap {
    NO_WRAP,
    WRAP,
    WRAP_REVERSE;

    public final int intValue = ordinal();
}
