package unnamed;

import java.util.concurrent.CancellationException;

/**
 * Resumes its delegate once, with the first result or with a CancellationException when the
 * delegate's job is cancelled first (then the cancellation action runs). getResult gives a result
 * that came before it is asked, else the suspended marker.
 */
public class CancellableWaiter implements Continuation {
    private final Continuation delegate;
    private Object result;
    private boolean done;
    private boolean suspended;
    private Runnable onCancellation;

    public CancellableWaiter(int mode, Continuation delegate) {
        this.delegate = delegate;
    }

    public void initCancellability() {
        Object context = delegate.getContext();
        if (context instanceof JobRef) {
            new JobRef((JobRef) context) {
                @Override
                public void cancel() {
                    super.cancel();
                    CancellableWaiter.this.complete(new FailureResult(new CancellationException()), true);
                }
            };
        }
    }

    public void invokeOnCancellation(Runnable action) {
        onCancellation = action;
    }

    @Override
    public Object getContext() {
        return delegate.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        complete(result, false);
    }

    private void complete(Object outcome, boolean cancelled) {
        boolean resume;
        synchronized (this) {
            if (done) {
                return;
            }
            done = true;
            result = outcome;
            resume = suspended;
        }
        if (cancelled && onCancellation != null) {
            onCancellation.run();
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
