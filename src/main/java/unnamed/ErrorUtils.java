/*
 * Adds a suppressed throwable but skips self-suppression, which Throwable.addSuppressed rejects
 * with IllegalArgumentException.
 */
package unnamed;

public final class ErrorUtils {
    private ErrorUtils() {
    }

    public static void addSuppressed(Throwable cause, Throwable other) {
        if (cause != other) {
            cause.addSuppressed(other);
        }
    }
}
