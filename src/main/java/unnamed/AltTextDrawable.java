/*
 * Draws a placeholder into its bounds. The constructor fixes the text size, a grey colour and a
 * stroke width equal to the density scale. draw derives the unit again on every call, so new
 * bounds take effect at once. Alpha and colour filter go straight to the one paint that draws both
 * the box and the text.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;
import android.text.TextUtils;

/**
 * Stands for an image that failed: a crossed-out box, then the alt text, ellipsized. The unit is
 * the bounds' height, at most the text size / 0.6: pad 0.2, box 0.7, gap 0.2, text, pad 0.2.
 */
public final class AltTextDrawable extends Drawable {
    public final TextPaint paint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public final String text;
    public final float textSize;
    public final float scale;

    public AltTextDrawable(String text, float textSize, float scale) {
        this.text = text;
        this.textSize = textSize;
        this.scale = scale;
        paint.setTextSize(textSize);
        paint.setColor(0xFF757575);
        paint.setStrokeWidth(scale);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // For example, a text size of 30 gives 30 / 0.6 = 50, and bounds 40 high give unit 40, box
        // 28 and left pad 8.
        float unit = Math.min(bounds.height(), paint.getTextSize() / 0.6f);
        float box = 0.7f * unit;
        float left = bounds.left + 0.2f * unit;
        float top = bounds.exactCenterY() - box / 2.0f;
        // The paint is shared between shapes and text, so it is set back to FILL below; without
        // that the text would be drawn outlined.
        paint.setStyle(Paint.Style.STROKE);
        canvas.drawRect(left, top, left + box, top + box, paint);
        // Draws the diagonal from the bottom-left corner to the top-right corner.
        canvas.drawLine(left, top + box, left + box, top, paint);
        paint.setStyle(Paint.Style.FILL);
        float x = left + box + 0.2f * unit;
        // The room is clamped at 0, so very narrow bounds give an empty or ellipsized string
        // rather than a negative width.
        CharSequence shown = TextUtils.ellipsize(text, paint, Math.max(0.0f, bounds.right - 0.2f * unit - x), TextUtils.TruncateAt.END);
        // Subtracting half of ascent plus descent moves the baseline so the glyphs sit centred on
        // the bounds' middle.
        canvas.drawText(shown.toString(), x, bounds.exactCenterY() - (paint.ascent() + paint.descent()) / 2.0f, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
