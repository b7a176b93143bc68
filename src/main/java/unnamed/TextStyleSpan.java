/*
 * A span that styles text from one TextStyle. For both drawing and measuring, it sets the paint's
 * text size and color, then hands the paint, style and context to TextStyleApplier for the rest.
 * Both paths apply the same settings, so layout measurement matches what is drawn.
 */
package unnamed;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {


    public final TextStyle style;

    public final Context context;

    public TextStyleSpan(TextStyle styleInfo, Context context) {
        this.style = styleInfo;
        this.context = context;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        // Throws NullPointerException at once if the paint is null.
        textPaint.getClass();

        TextStyle styleInfo = this.style;
        textPaint.setTextSize(styleInfo.textSize);
        textPaint.setColor(styleInfo.color);
        TextStyleApplier.apply(textPaint, styleInfo, this.context);
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        textPaint.getClass();

        TextStyle styleInfo = this.style;
        textPaint.setTextSize(styleInfo.textSize);
        textPaint.setColor(styleInfo.color);
        TextStyleApplier.apply(textPaint, styleInfo, this.context);
    }
}
