package unnamed;

/** Yoga's PositionType values, as its own ints. */
public enum LayoutPositionType {
    STATIC,
    RELATIVE,
    ABSOLUTE;

    public final int intValue = ordinal();
}
