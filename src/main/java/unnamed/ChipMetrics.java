package unnamed;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

/** A chip's padding, corners, stroke, width cap and offset; defaults give the fallback content. */
public final class ChipMetrics {
    public final ChipContent defaults;
    public final float horizontalPadding;
    public final float verticalPadding;
    public final float cornerRadius;
    public final float strokeWidth;
    public final float maxWidth;
    public final int strokeColor;
    public final float verticalOffset;
    // The default content's colour tints icons with SRC_IN; none without a colour
    public final PorterDuffColorFilter colorFilter;

    public ChipMetrics(ChipContent defaults, float horizontalPadding, float verticalPadding, float cornerRadius, float strokeWidth, float maxWidth, int strokeColor, float verticalOffset) {
        this.defaults = defaults;
        this.horizontalPadding = horizontalPadding;
        this.verticalPadding = verticalPadding;
        this.cornerRadius = cornerRadius;
        this.strokeWidth = strokeWidth;
        this.maxWidth = maxWidth;
        this.strokeColor = strokeColor;
        this.verticalOffset = verticalOffset;
        this.colorFilter = defaults.color == null ? null : new PorterDuffColorFilter(defaults.color, PorterDuff.Mode.SRC_IN);
    }
}
