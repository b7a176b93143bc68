package unnamed;

import android.util.Log;

/** The app's error log; kind tells its users apart. */
public final class Log2 {
    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    public static void error(String message) {
        Log.e("Log2", message);
    }
}
