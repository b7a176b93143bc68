package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FlowOps {
    private FlowOps() {
    }

    /** The flow's first value, or null when it ends without one. */
    public static Object firstOrNull(Flow flow, Continuation continuation) {
        Object[] first = {null};
        Object result = flow.collect((value, ignored) -> {
            first[0] = value;
            return false;
        }, outcome -> continuation.resumeWith(outcome instanceof FailureResult ? outcome : first[0]));
        return result == CoroutineMarkers.COROUTINE_SUSPENDED ? result : first[0];
    }

    /** Collects the flow, handing each value to block. */
    public static Object collectWith(Flow flow, Function2<Object, Object, Object> block, Continuation continuation) {
        return flow.collect((value, ignored) -> {
            block.invoke(value, continuation);
            return Unit.INSTANCE;
        }, continuation);
    }
}
