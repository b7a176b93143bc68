package unnamed;

import android.app.Dialog;

/** A dialog with the state that says whether it is to be shown. */
public final class DimensionSink {
    public final ValueState visibleState;
    public final Dialog target;

    public DimensionSink(ValueState visibleState, Dialog target) {
        this.visibleState = visibleState;
        this.target = target;
    }
}
