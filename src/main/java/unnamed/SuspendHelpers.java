package unnamed;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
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

    /**
     * Runs block in a child job of the caller's job; the block's result comes once the block and
     * the children it launched have completed, at once if they already have.
     */
    public static Object coroutineScope(Function2 block, Continuation continuation) {
        Object context = continuation.getContext();
        JobRef caller = context instanceof JobRef ? (JobRef) context : new JobRef(null);
        JobRef job = CoroutineBuilders.launch(new CoroutineScope(caller), null, CoroutineStart.UNDISPATCHED, block, 0);
        if (job.addWaiter(continuation) != null) {
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        }
        ResultChecks.throwOnFailure(job.state);
        return job.state;
    }

    /**
     * Resumes the continuation with Unit after the given time and returns the suspended marker; a
     * cancelled job ends the wait at once with a CancellationException and drops the timer.
     */
    public static Object delay(long millis, Continuation continuation) {
        CancellableWaiter waiter = new CancellableWaiter(1, continuation);
        waiter.initCancellability();
        Object result = waiter.getResult();
        ScheduledFuture<?> timer = SCHEDULER.schedule(() -> waiter.resumeWith(Unit.INSTANCE), millis, TimeUnit.MILLISECONDS);
        waiter.invokeOnCancellation(() -> timer.cancel(false));
        return result;
    }
}
