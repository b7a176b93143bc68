package unnamed;

/** Yoga's Overflow values, as its own ints. */
public enum LayoutOverflow {
    VISIBLE,
    HIDDEN,
    SCROLL;

    public final int intValue = ordinal();
}
