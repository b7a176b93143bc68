/*
 * Bundles what a splash removal needs: an active flag, the view reference, its animation state and
 * a React marker listener.
 */
package unnamed;

import com.facebook.react.bridge.ReactMarker;

import java.lang.ref.Reference;

/** Takes the splash view away once the app is ready. */
public final class DelayedViewRemover {
    /**
     * Starts true; unlike the fields below, viewRef is not final and may be replaced later.
     */
    public boolean active = true;
    public Reference viewRef;
    public final AnimationState animation;
    public final ReactMarker.MarkerListener markerListener;

    public DelayedViewRemover(Reference viewRef, AnimationState animation, ReactMarker.MarkerListener markerListener) {
        this.viewRef = viewRef;
        this.animation = animation;
        this.markerListener = markerListener;
    }
}
