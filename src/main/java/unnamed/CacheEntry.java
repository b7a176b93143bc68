package unnamed;

/** The last load of a cache key: the bitmap key, when it was loaded, and whether it failed. */
public final class CacheEntry {
    public final String bitmapKey;
    public final long loadedAt;
    public final boolean failed;
    public final boolean fromFile;

    public CacheEntry(String bitmapKey, long loadedAt, boolean failed, boolean fromFile) {
        this.bitmapKey = bitmapKey;
        this.loadedAt = loadedAt;
        this.failed = failed;
        this.fromFile = fromFile;
    }
}
