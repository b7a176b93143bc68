/*
 * Static array helpers: single returns the first element, and throws on an empty array. clear
 * nulls every slot.
 */
package unnamed;

import java.util.Arrays;

public final class ArgsConverter {
    private ArgsConverter() {
    }

    public static Object single(Object[] args) {
        return args[0];
    }

    public static void clear(Object[] items) {
        Arrays.fill(items, null);
    }
}
