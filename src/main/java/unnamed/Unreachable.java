package unnamed;

/** Read where a branch must never be taken. */
public final class Unreachable {
    public static int marker;
}
