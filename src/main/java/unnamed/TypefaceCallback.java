/*
 * A single callback that is handed a Typeface to apply.
 */
package unnamed;

import android.graphics.Typeface;

public interface TypefaceCallback {
    void applyTypeface(Typeface typeface);
}
