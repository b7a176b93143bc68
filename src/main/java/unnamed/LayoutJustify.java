package unnamed;

/** Yoga's Justify values, as its own ints. */
public enum LayoutJustify {
    FLEX_START,
    CENTER,
    FLEX_END,
    SPACE_BETWEEN,
    SPACE_AROUND,
    SPACE_EVENLY;

    public final int intValue = ordinal();
}
