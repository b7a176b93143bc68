package unnamed;

/** An array of entries with its used size. */
public final class GrowableArray {
    public int size;
    public ArrayEntry[] entries;

    public GrowableArray(int size, ArrayEntry[] entries) {
        this.size = size;
        this.entries = entries;
    }
}
