/*
 * Its four fields are final and set once by the constructor without checks, so a style never
 * changes after it is built.
 */
package unnamed;

import android.graphics.Typeface;

/** The text attributes a TextStyleSpan puts on the paint. */
public final class TextStyle {
    public final float textSize;
    public final int color;
    public final Typeface typeface;
    public final float letterSpacing;

    public TextStyle(float textSize, int color, Typeface typeface, float letterSpacing) {
        this.textSize = textSize;
        this.color = color;
        this.typeface = typeface;
        this.letterSpacing = letterSpacing;
    }
}
