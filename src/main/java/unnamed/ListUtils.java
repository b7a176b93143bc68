/*
 * Delegates to kotlin's CollectionsKt.addAll, which returns true only when target changed.
 */
package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public class ListUtils {
    public static boolean addAll(Collection target, Iterable items) {
        return CollectionsKt.addAll(target, items);
    }
}
