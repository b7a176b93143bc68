package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;

/** A frame clock that ticks every 16 ms on the runtime's scheduler. */
public class FrameClockOps {
    private static final FrameClockOps CLOCK = new FrameClockOps();

    public static FrameClockOps frameClock(Object context) {
        return CLOCK;
    }

    /**
     * On the next frame calls onFrame with the frame time in nanoseconds and resumes the
     * continuation with its result; if the continuation's job is no longer active, resumes it
     * with a CancellationException instead.
     */
    public Object withFrame(Function1<Object, Object> onFrame, Continuation continuation) {
        SuspendHelpers.SCHEDULER.schedule(() -> {
            Object result;
            if (!RuntimeHelpers.isActive(continuation.getContext())) {
                result = new FailureResult(new CancellationException("Job was cancelled"));
            } else {
                try {
                    result = onFrame.invoke(System.nanoTime());
                } catch (Throwable e) {
                    result = new FailureResult(e);
                }
            }
            continuation.resumeWith(result);
        }, 16, TimeUnit.MILLISECONDS);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
