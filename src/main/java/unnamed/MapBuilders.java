package unnamed;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public class MapBuilders {
    /** A map of the pairs, in their order. */
    public static Map mapOf(Pair... pairs) {
        return MapsKt.mapOf(pairs);
    }
}
