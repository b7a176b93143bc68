package unnamed;

/** CloseHelper's closeFinally under the name the Kotlin file uses, and flag tests. */
public final class CommonOps extends CloseHelper {
    private CommonOps() {
    }

    public static boolean hasFlag(int flags, int mask) {
        return (flags & mask) != 0;
    }
}
