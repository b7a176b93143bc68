package unnamed;

import kotlin.Unit;

public final class JobOps {
    private JobOps() {
    }

    /** Cancels the job and waits until it completes. */
    public static Object cancelAndJoin(JobRef job, Object cause, Continuation continuation) {
        job.cancel();
        return job.addWaiter(result -> continuation.resumeWith(Unit.INSTANCE)) != null ? CoroutineMarkers.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
