package unnamed;

/**
 * Receives the result of a suspended computation: the value itself, or a FailureResult carrying
 * the exception.
 */
public interface Continuation {
    void resumeWith(Object result);
}
