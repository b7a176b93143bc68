package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Keeps the pair of values registered under each id. */
public final class CreatorRegistry {
    public static final Map<Integer, Object[]> REGISTERED = new HashMap<>();

    private CreatorRegistry() {
    }

    public static synchronized void register(int id, Object first, Object second) {
        REGISTERED.put(id, new Object[]{first, second});
    }
}
