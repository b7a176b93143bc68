package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.Pair;

public final class MapFactory {
    private MapFactory() {
    }

    /** A map of the pairs, in their order. */
    public static Map mapOf(Pair[] pairs) {
        Map map = new LinkedHashMap(pairs.length * 2);
        for (Pair pair : pairs) {
            map.put(pair.getFirst(), pair.getSecond());
        }
        return map;
    }
}
