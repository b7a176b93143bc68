package unnamed;

import android.util.LruCache;

import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

import kotlin.jvm.functions.Function0;

/** The app's shared image cache. */
public final class ImageCache {
    public static final ImageCache INSTANCE = new ImageCache();
    // One lock for every reader and writer of the caches: the instance itself
    public static final Object LOCK = INSTANCE;
    // bitmaps by key, up to 64 of them
    public static final LruCache bitmaps = new LruCache(64);
    // CacheEntry of each key's last load
    public static final LruCache entries = new LruCache(256);
    public static Function0 clock = System::currentTimeMillis;
    // bitmaps already scaled to a span's size, by ScaledImageKey
    public static final LruCache scaledBitmaps = new LruCache(32);
    // keys whose last load failed
    public static final LruCache failedKeys = new LruCache(256);
    public static final ImageLoader fetcher = ImageLoader.INSTANCE;

    /** Header names trimmed and lower-cased, values trimmed, null entries dropped, sorted by name. */
    public static Map normalizeHeaders(Map headers) {
        TreeMap result = new TreeMap();
        if (headers != null) {
            for (Object item : headers.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                if (entry.getKey() != null && entry.getValue() != null) {
                    result.put(entry.getKey().toString().trim().toLowerCase(Locale.ROOT), entry.getValue().toString().trim());
                }
            }
        }
        return result;
    }

    public static String cacheKey(String source, Map headers) {
        return KeyBuilder.build(source, headers);
    }

    public static ScaledImageKey scaledKey(int width, int height, int radius, String key, String variant) {
        return new ScaledImageKey(width, height, radius, key, variant);
    }
}
