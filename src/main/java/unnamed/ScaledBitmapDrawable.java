/*
 * Renders the source once into a width × height ARGB bitmap, shares that bitmap through
 * ImageCache.scaledBitmaps under key, and then draws it at the bounds' top-left corner. fill
 * chooses stretching over aspect-fit centring. paint draws both the cached render and each blit,
 * so an alpha or filter set before the first draw is baked into the cached bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

/**
 * Draws a bitmap at a fixed width × height: stretched when there is no variant, otherwise fitted
 * inside and centred; block images get the radius as rounded corners. The scaled bitmap is made
 * on the first draw and kept in ImageCache.scaledBitmaps under key for later spans.
 */
public final class ScaledBitmapDrawable extends Drawable {
    public final BitmapDrawable source;
    public final int width;
    public final int height;
    public final int radius;
    public final boolean block;
    public final String variant;
    public final boolean fill;
    public final ScaledImageKey key;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    public ScaledBitmapDrawable(BitmapDrawable source, int width, int height, int radius, boolean block, String variant, boolean fill, ScaledImageKey key) {
        this.source = source;
        this.width = width;
        this.height = height;
        this.radius = radius;
        this.block = block;
        this.variant = variant;
        this.fill = fill;
        this.key = key;
        // draw uses only the top-left of the bounds, so a later setBounds moves the image but
        // never rescales it.
        setBounds(0, 0, width, height);
    }

    private Bitmap scaled() {
        Bitmap scaled = (Bitmap) ImageCache.scaledBitmaps.get(key);
        // On a cache hit nothing is rendered, so drawables that share a key all show the first
        // one's scaling, corners and alpha.
        if (scaled == null) {
            Bitmap bitmap = source.getBitmap();
            // Clamped to at least 1 because createBitmap rejects a zero size; the target rect
            // still uses the raw width and height.
            scaled = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(scaled);
            RectF target = new RectF(0, 0, width, height);
            if (block && radius > 0) {
                Path corners = new Path();
                corners.addRoundRect(target, radius, radius, Path.Direction.CW);
                canvas.clipPath(corners);
            }
            if (!fill) {
                // Example: a 200 × 100 bitmap in a 50 × 50 box gives scale min(0.25, 0.5) = 0.25,
                // so 50 × 25 placed from top 12.5 to bottom 37.5.
                float scale = Math.min((float) width / bitmap.getWidth(), (float) height / bitmap.getHeight());
                float w = bitmap.getWidth() * scale;
                float h = bitmap.getHeight() * scale;
                target.set((width - w) / 2.0f, (height - h) / 2.0f, (width + w) / 2.0f, (height + h) / 2.0f);
            }
            canvas.drawBitmap(bitmap, null, target, paint);
            ImageCache.scaledBitmaps.put(key, scaled);
        }
        return scaled;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(scaled(), getBounds().left, getBounds().top, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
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
        // Reported as translucent, since corner clipping and fitting leave transparent pixels.
        return PixelFormat.TRANSLUCENT;
    }
}
