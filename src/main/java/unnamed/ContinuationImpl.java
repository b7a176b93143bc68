package unnamed;

/**
 * A suspend function's continuation that wraps the caller's: resuming it re-enters invokeSuspend,
 * and once that finishes the wrapped continuation is resumed with its result.
 */
public abstract class ContinuationImpl implements Continuation {
    public final Continuation completion;

    public ContinuationImpl(Continuation completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public Object getContext() {
        return completion != null ? completion.getContext() : null;
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
            if (outcome == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return;
            }
        } catch (Throwable e) {
            outcome = new FailureResult(e);
        }
        if (completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
