package unnamed;

/** Argument checks. */
public final class zc6 {
    private zc6() {
    }

    /** Refuses a null argument. */
    public static Object u(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }
}
