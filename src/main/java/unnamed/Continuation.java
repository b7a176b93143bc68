package unnamed;

/**
 * Receives the result of a suspended computation: the value itself, or a FailureResult carrying
 * the exception.
 */
public interface Continuation {
    void resumeWith(Object result);

    /** The context the computation runs in (its job), or null. */
    default Object getContext() {
        return null;
    }
}
