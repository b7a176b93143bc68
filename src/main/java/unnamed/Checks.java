package unnamed;

public final class Checks {
    private Checks() {
    }

    public static void indexOutOfRange() {
        throw new IndexOutOfBoundsException();
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }
}
