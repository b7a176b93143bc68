package unnamed;

import android.util.Log;

/** Names the optional extractor class of its kind, and logs errors. */
public final class Log2 {
    public static final String TAG = "unnamed";

    public final int kind;

    public Log2(int kind) {
        this.kind = kind;
    }

    /** Kind 9 is the FLAC extension extractor, kind 10 the MIDI one; others name none. */
    public String className() {
        switch (kind) {
            case 9:
                return "unnamed.FlacExtractor";
            case 10:
                return "unnamed.MidiExtractor";
            default:
                return null;
        }
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }
}
