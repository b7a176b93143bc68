/*
 * Exposes one mutable HashMap, with no ordering or synchronization.
 */
package unnamed;

import java.util.HashMap;

public final class MapBuilder {
    public final HashMap entries = new HashMap();
}
