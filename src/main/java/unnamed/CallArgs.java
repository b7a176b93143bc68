/*
 * Holds a shared, immutable empty Map constant; the class cannot be instantiated.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

public final class CallArgs {
    public static final Map EMPTY = Collections.emptyMap();

    private CallArgs() {
    }
}
