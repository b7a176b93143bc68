/*
 * Forwards error messages to AssertionLog.report unchanged, adding nothing itself.
 */
package unnamed;

public final class ErrorLog {
    public static void report(String message) {
        AssertionLog.report(message);
    }
}
