package unnamed;

/** A result that carries the exception a computation failed with. */
public final class FailureResult {
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
