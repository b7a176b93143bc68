package unnamed;

/** Yoga's FlexDirection values, as its own ints. */
public enum LayoutFlexDirection {
    COLUMN,
    COLUMN_REVERSE,
    ROW,
    ROW_REVERSE;

    public final int intValue = ordinal();
}
