/*
 * Applies transform to each item in order, into a new list presized to the input; null results are
 * kept.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;

public final class ListOps {
    private ListOps() {
    }

    public static List map(List items, Function1 transform) {
        ArrayList result = new ArrayList(items.size());
        for (Object item : items) {
            result.add(transform.invoke(item));
        }
        return result;
    }
}
