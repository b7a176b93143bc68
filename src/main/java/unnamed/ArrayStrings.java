package unnamed;

import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function1;

public class ArrayStrings {
    /** Joins the array's items; a null prefix or postfix is empty (the mask marks the defaulted ones). */
    public static String joinToString(Object[] items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return ArraysKt.joinToString(items, separator, prefix == null ? "" : prefix, postfix == null ? "" : postfix, -1, "...", transform);
    }
}
