/*
 * Static helpers for maps and iterables: merging two maps, joining with mask-selected defaults,
 * membership tests and taking a list's first element.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** A new map with first's entries, then second's (which win on equal keys). */
    public static Map combine(Map first, Map second) {
        // LinkedHashMap keeps first's order; keys found in both keep their first position but take
        // second's value.
        LinkedHashMap result = new LinkedHashMap(first);
        result.putAll(second);
        return result;
    }

    /** kotlin's joinToString; mask bits 1, 2 and 4 take the default separator, prefix and postfix. */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        // With mask 6 the given separator is used and the prefix and postfix become empty; limit
        // -1 means the "..." marker never appears.
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    public static boolean contains(Iterable items, Object element) {
        // Collections use their own contains; other iterables are scanned with Objects.equals, so
        // null matches null.
        if (items instanceof Collection) {
            return ((Collection) items).contains(element);
        }
        for (Object item : items) {
            if (Objects.equals(item, element)) {
                return true;
            }
        }
        return false;
    }

    public static Object first(java.util.List items) {
        // Throws IndexOutOfBoundsException on an empty list.
        return items.get(0);
    }
}
