/*
 * Exposes the shared CallArgs.EMPTY map under a second name.
 */
package unnamed;

import java.util.Map;

public final class EmptyArgs {
    public static final Map INSTANCE = CallArgs.EMPTY;
}
