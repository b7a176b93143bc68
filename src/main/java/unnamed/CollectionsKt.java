package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CollectionsKt {
    /** joinToString; mask bits 1, 2 and 4 take the default separator, prefix and postfix. */
    public static String S0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", transform);
    }

    public static Object firstOrNull(List items) {
        return kotlin.collections.CollectionsKt.firstOrNull(items);
    }
}
