package unnamed;

public class ResultChecks {
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            Throwable exception = ((FailureResult) result).exception;
            if (exception instanceof RuntimeException) {
                throw (RuntimeException) exception;
            }
            if (exception instanceof Error) {
                throw (Error) exception;
            }
            throw new IllegalStateException(exception);
        }
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
