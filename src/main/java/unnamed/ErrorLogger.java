/*
 * Writes error-level Android log lines under one fixed tag.
 */
package unnamed;

import android.util.Log;

/** Logs failures with their error code. */
public class ErrorLogger {
    public final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    public void error(String message, Throwable cause, LogLevel code, String detail) {
        // A null detail is left off, giving "[code] message"; the cause's stack trace is logged
        // after it.
        Log.e(tag, "[" + code + "] " + message + (detail != null ? " " + detail : ""), cause);
    }
}
