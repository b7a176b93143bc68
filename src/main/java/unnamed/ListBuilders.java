/*
 * Wraps Collections.singletonList: an immutable one-element list, which may hold null.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public class ListBuilders {
    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }
}
