/*
 * Builds a backend for an animated image and the rect it targets.
 */
package unnamed;

import android.graphics.Rect;

public interface AnimatedBackendProvider {
    AnimatedBackend createBackend(AnimatedImageData image, Rect rect);
}
