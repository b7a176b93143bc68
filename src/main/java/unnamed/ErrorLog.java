package unnamed;

import android.util.Log;

public final class ErrorLog {
    public static void report(String message) {
        Log.e("ErrorLog", message);
    }
}
