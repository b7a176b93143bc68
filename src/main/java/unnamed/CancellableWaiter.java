package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Resumes its delegate once, with the first result or with a CancellationException when the
 * delegate's job is cancelled first (then the cancellation action runs). While it waits it is one
 * of that job's cancellable handlers, and it leaves the job when it completes. getResult gives a
 * result that came before it is asked, else the suspended marker.
 */
public class CancellableWaiter extends JobNodeBase implements Continuation {
    private final Continuation delegate;
    private JobRef job;
    private Object result;
    private boolean done;
    private boolean cancelled;
    private boolean suspended;
    private Runnable onCancellation;

    public CancellableWaiter(int mode, Continuation delegate) {
        this.delegate = delegate;
    }

    /** Joins the delegate's job's cancellation handlers; on an already cancelled job it ends at once. */
    public void initCancellability() {
        Object context = delegate.getContext();
        if (!(context instanceof JobRef)) {
            return;
        }
        JobRef owner = (JobRef) context;
        if (!owner.addCancelHandler(this)) {
            onCancellation(new CancellationException("Job was cancelled"));
            return;
        }
        boolean finished;
        synchronized (this) {
            job = owner;
            finished = done;
        }
        if (finished) {
            owner.removeHandler(this);
        }
    }

    /** The action that lets go of what the wait registered; run at once if it was already cancelled. */
    public void invokeOnCancellation(Runnable action) {
        boolean runNow;
        synchronized (this) {
            onCancellation = action;
            runNow = cancelled;
        }
        if (runNow) {
            action.run();
        }
    }

    @Override
    public boolean isCancellable() {
        return true;
    }

    @Override
    public void onCancellation(Throwable cause) {
        complete(new FailureResult(cause), true);
    }

    @Override
    public Object getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        complete(result, false);
    }

    private void complete(Object outcome, boolean byCancel) {
        boolean resume;
        Runnable action;
        JobRef owner;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            cancelled = byCancel;
            result = outcome;
            resume = suspended;
            action = onCancellation;
            owner = job;
        }
        if (!byCancel && owner != null) {
            owner.removeHandler(this);
        }
        if (byCancel && action != null) {
            action.run();
        }
        if (resume) {
            delegate.resumeWith(outcome);
        }
    }

    public Object getResult() {
        synchronized (this) {
            if (!done) {
                suspended = true;
                return CoroutineMarkers.COROUTINE_SUSPENDED;
            }
        }
        ResultChecks.throwOnFailure(result);
        return result;
    }
}
