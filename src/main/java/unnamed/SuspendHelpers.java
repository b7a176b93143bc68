package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SuspendHelpers {
    public static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "coroutine-delay");
        thread.setDaemon(true);
        return thread;
    });

    private SuspendHelpers() {
    }

    /** Runs block in a fresh scope; its result, or the suspended marker, is returned as is. */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        return block.invoke(new CoroutineScope(), continuation);
    }

    /** Resumes the continuation with Unit after the given time; returns the suspended marker. */
    public static Object delay(long millis, Continuation continuation) {
        SCHEDULER.schedule(() -> continuation.resumeWith(Unit.INSTANCE), millis, TimeUnit.MILLISECONDS);
        return CoroutineMarkers.COROUTINE_SUSPENDED;
    }
}
