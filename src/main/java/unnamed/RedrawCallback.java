package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

import kotlin.Unit;

/**
 * Kind 0: a chip's remote icon arrived (null when it failed, which drops the icon space), so the
 * chip takes it and refreshes its views. Kind 1: refreshes each view of the list.
 */
public final class RedrawCallback implements ImageRequest {
    public final ChipSpan span;
    public final int kind;

    public RedrawCallback(ChipSpan span, int kind) {
        this.span = span;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        if (kind == 0) {
            span.bitmap = (Bitmap) value;
            span.hasBitmap = value != null;
            span.notifyViews(new RedrawCallback(span, 1));
        } else {
            for (Object view : (List) value) {
                span.refreshView((View) view);
            }
        }
        return Unit.INSTANCE;
    }
}
