package unnamed;

/** Yoga's Align values, as its own ints. */
public enum LayoutAlign {
    AUTO,
    FLEX_START,
    CENTER,
    FLEX_END,
    STRETCH,
    BASELINE,
    SPACE_BETWEEN,
    SPACE_AROUND,
    SPACE_EVENLY;

    public final int intValue = ordinal();
}
