/*
 * Bundles the helper, the image, the target rect and the downscale flag, each fixed at
 * construction. The class itself holds no drawing logic.
 */
package unnamed;

import android.graphics.Rect;

/** Draws an animated image through the shared drawable helper. */
public final class AnimatedBackend {
    public final AnimatedDrawableHelper helper;
    public final AnimatedImageData image;
    public final Rect rect;
    public final boolean downscale;

    public AnimatedBackend(AnimatedDrawableHelper helper, AnimatedImageData image, Rect rect, boolean downscale) {
        this.helper = helper;
        this.image = image;
        this.rect = rect;
        this.downscale = downscale;
    }
}
