package unnamed;

import java.util.Collections;
import java.util.Map;

/** Arguments of a call, by name. */
public final class CallArgs {
    public static final Map EMPTY = Collections.emptyMap();
}
