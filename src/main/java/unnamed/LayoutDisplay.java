package unnamed;

/** Yoga's Display values, as its own ints. */
public enum LayoutDisplay {
    FLEX,
    NONE,
    CONTENTS;

    public final int intValue = ordinal();
}
