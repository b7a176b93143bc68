package unnamed;

import android.app.Dialog;

/** A dialog with the state that says whether it is to be shown, and the hour and minute set on it. */
public final class DimensionSink {
    public final ValueState visibleState;
    public final Dialog target;
    public int hour;
    public int minute;

    public DimensionSink(ValueState visibleState, Dialog target) {
        this.visibleState = visibleState;
        this.target = target;
    }

    public void setHour(int hour) {
        this.hour = hour;
    }

    public void setMinute(int minute) {
        this.minute = minute;
    }
}
