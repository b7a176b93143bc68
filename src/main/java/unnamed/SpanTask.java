package unnamed;

import android.widget.TextView;

/** Id 3: after the view's layout, sizes the span to the width available in it. */
public final class SpanTask implements Runnable {
    public final CachedImageSpan span;
    public final int id;
    public final TextView view;

    public SpanTask(CachedImageSpan span, int id, TextView view) {
        this.span = span;
        this.id = id;
        this.view = view;
    }

    @Override
    public void run() {
        int width = span.computeAvailableWidth(view);
        if (width > 0) {
            span.updateWidth(width);
        }
    }
}
