package unnamed;

import android.content.Context;
import android.text.TextPaint;

public final class TextStyleApplier {
    private TextStyleApplier() {
    }

    /** Puts the style's remaining attributes (beyond size and colour) on the paint. */
    public static void apply(TextPaint paint, TextStyle style, Context context) {
        if (style.typeface != null) {
            paint.setTypeface(style.typeface);
        }
        paint.setLetterSpacing(style.letterSpacing);
    }
}
