package unnamed;

import android.util.Log;

/** Reports a broken expectation without stopping the caller. */
public final class AssertionLog {
    private AssertionLog() {
    }

    public static void report(String message) {
        Log.e("AssertionLog", message);
    }
}
