/*
 * Keeps the latest typeface offered before complete is called, so each later offer replaces the
 * earlier one until then.
 */
package unnamed;

import android.graphics.Typeface;

/** Waits for one typeface; offers after completion are refused. */
public class TypefaceLoader {
    public Typeface typeface;
    public boolean done;
    public boolean failed;

    public boolean offer(Typeface typeface) {
        // A null offer is refused as well, and it leaves the stored typeface unchanged.
        if (done || typeface == null) {
            return false;
        }
        this.typeface = typeface;
        return true;
    }

    public void complete(boolean failed) {
        done = true;
        this.failed = failed;
    }
}
