package unnamed;

import java.util.Collections;
import java.util.List;
import kotlin.jvm.functions.Function2;

public final class RuntimeHelpers {
    private RuntimeHelpers() {
    }

    public static JobRef launch(CoroutineScope scope, Object context, CoroutineStart start, Function2 block, int mask) {
        return CoroutineBuilders.launch(scope, context, start, block, mask);
    }

    public static <T> List<T> listOf(T element) {
        return Collections.singletonList(element);
    }

    /** A context is active unless it is a job that is not. */
    public static boolean isActive(Object context) {
        return !(context instanceof JobRef) || ((JobRef) context).isActive();
    }
}
