package unnamed;

/**
 * Base of the suspend lambdas. create binds a fresh instance to a completion; invokeSuspend runs
 * the body and returns its result or the suspended marker; resumeWith re-enters the body and,
 * once it finishes, resumes the completion.
 */
public abstract class SuspendLambdaBase implements Continuation {
    public final int arity;
    public final Continuation completion;

    public SuspendLambdaBase(int arity, Continuation completion) {
        this.arity = arity;
        this.completion = completion;
    }

    public abstract Continuation create(Object value, Continuation completion);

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
