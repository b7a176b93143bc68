/*
 * Treats a FailureResult as failure and any other value as success, both when throwing and when
 * extracting the exception.
 */
package unnamed;

public class ResultChecks {
    /** Rethrows a FailureResult's exception as it is, checked or not. */
    public static void throwOnFailure(Object result) {
        if (result instanceof FailureResult) {
            // Binding T to RuntimeException lets a checked exception be thrown without a throws
            // clause; the erased cast keeps the original exception object.
            ResultChecks.<RuntimeException>rethrow(((FailureResult) result).exception);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> void rethrow(Throwable exception) throws T {
        throw (T) exception;
    }

    public static Throwable exceptionOrNull(Object result) {
        return result instanceof FailureResult ? ((FailureResult) result).exception : null;
    }
}
