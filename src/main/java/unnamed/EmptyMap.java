/*
 * One shared immutable empty map; adding entries throws UnsupportedOperationException.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class EmptyMap {
    public static final Map<Object, Object> INSTANCE = Collections.emptyMap();

    private EmptyMap() {
    }
}
