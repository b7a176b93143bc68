package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

/** Draws onto a canvas. */
public final class DrawTarget {
    public final Canvas canvas;

    public DrawTarget(Canvas canvas) {
        this.canvas = canvas;
    }

    // mask bit 4 marks alpha as defaulted (opaque), bit 8 the style (fill)
    public static void drawPath(DrawTarget target, ShapePath path, long color, float alpha, Paint.Style style, int mask) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) (color >>> 32));
        if ((mask & 4) == 0) {
            paint.setAlpha(Math.round(paint.getAlpha() * alpha));
        }
        if ((mask & 8) == 0 && style != null) {
            paint.setStyle(style);
        }
        target.canvas.drawPath(path, paint);
    }
}
