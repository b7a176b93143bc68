package unnamed;

public final class MapOps {
    private MapOps() {
    }

    /** A hash map capacity that holds size entries without growing. */
    public static int capacity(int size) {
        return size < 3 ? size + 1 : size + size / 3;
    }
}
