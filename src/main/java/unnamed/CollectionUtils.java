package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new map with first's entries, then second's (which win on equal keys). */
    public static Map combine(Map first, Map second) {
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }
}
