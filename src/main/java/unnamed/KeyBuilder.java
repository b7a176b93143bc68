/*
 * Builds a cache key string from a url and its normalized headers.
 */
package unnamed;

import java.util.Map;

public final class KeyBuilder {
    /** The url, then "|name=value" for each normalized header: "https://a/b.png|authorization=x". */
    public static String build(String url, Map headers) {
        StringBuilder key = new StringBuilder(url);
        // With no normalized headers the key is the url alone; the order of the entries follows
        // the map that normalizeHeaders returns.
        for (Object item : ImageCache.normalizeHeaders(headers).entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            key.append('|').append(entry.getKey()).append('=').append(entry.getValue());
        }
        return key.toString();
    }
}
