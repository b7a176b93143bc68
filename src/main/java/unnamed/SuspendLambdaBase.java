package unnamed;

/**
 * Base of the suspend lambdas. create binds a fresh instance to a completion; invokeSuspend runs
 * the body and returns its result or the suspended marker; resumeWith (ContinuationImpl's)
 * re-enters the body and, once it finishes, resumes the completion.
 */
public abstract class SuspendLambdaBase extends ContinuationImpl {
    // arity is the lambda's parameter count, which nothing reads.
    public SuspendLambdaBase(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Continuation create(Object value, Continuation completion);
}
