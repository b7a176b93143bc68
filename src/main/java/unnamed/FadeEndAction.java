package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.facebook.react.bridge.ReactMarker;

/** After the splash view has faded out: removes it, clears the reference and the marker listener. */
public final class FadeEndAction implements Runnable {
    public final DelayedViewRemover remover;
    public final View view;

    public FadeEndAction(DelayedViewRemover remover, int kind, View view) {
        this.remover = remover;
        this.view = view;
    }

    @Override
    public void run() {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        remover.viewRef = null;
        ReactMarker.removeListener(remover.markerListener);
    }
}
