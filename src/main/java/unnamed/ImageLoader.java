/*
 * Turns a URL plus headers into a bitmap, first looking in ImageCache.bitmaps under the key built
 * from the raw headers. A miss downloads and decodes on the executor, stores only successful
 * decodes, and posts the result to the main looper. fetch is a plain alias of load.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Loads http/https images with the given headers on the span loader thread, caches them under
 * ImageCache.cacheKey and calls back on the main thread with the bitmap, or null on failure.
 * ImageCache.fetcher is this same object.
 */
public final class ImageLoader {
    public static final ImageLoader INSTANCE = new ImageLoader();
    public static final ImageLoader client = INSTANCE;

    public void load(Context context, String url, Map headers, Function1 callback) {
        String key = ImageCache.cacheKey(url, headers);
        Bitmap cached = (Bitmap) ImageCache.bitmaps.get(key);
        // A cache hit calls back at once on the caller's thread, not through the main looper.
        if (cached != null) {
            callback.invoke(cached);
            return;
        }
        CachedImageSpan.LOADER_EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try {
                // A malformed URL throws MalformedURLException, and a non-HTTP scheme fails the
                // cast; both are caught below and end as a null result.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                // Connecting and reading each time out after 15 seconds; a timeout is an
                // IOException and gives null.
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                // Request headers are the normalized form, with names trimmed and lower-cased,
                // while the cache key used raw headers.
                for (Object item : ImageCache.normalizeHeaders(headers).entrySet()) {
                    Map.Entry entry = (Map.Entry) item;
                    connection.setRequestProperty((String) entry.getKey(), (String) entry.getValue());
                }
                // A status of 400 or more throws here
                try (InputStream in = connection.getInputStream()) {
                    // The whole response body is read into memory before it is decoded.
                    bitmap = BitmapDecoder.decodeBytes(in.readAllBytes(), null);
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                bitmap = null;
            }
            // Failures are not cached here, so the next load of the same key goes back to the
            // network.
            if (bitmap != null) {
                ImageCache.bitmaps.put(key, bitmap);
            }
            // Copied into an effectively final local so that the posted lambda can capture it.
            Bitmap result = bitmap;
            new Handler(Looper.getMainLooper()).post(() -> callback.invoke(result));
        });
    }

    public void fetch(Context context, String url, Map headers, Function1 callback) {
        load(context, url, headers, callback);
    }
}
