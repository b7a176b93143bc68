package unnamed;

import android.util.LruCache;

import kotlin.jvm.functions.Function0;

/** The app's shared image cache. */
public final class ImageCache {
    public static final Object LOCK = new Object();
    // bitmaps by key, up to 64 of them
    public static final LruCache bitmaps = new LruCache(64);
    // CacheEntry of each key's last load
    public static final LruCache entries = new LruCache(256);
    public static Function0 clock = System::currentTimeMillis;
}
