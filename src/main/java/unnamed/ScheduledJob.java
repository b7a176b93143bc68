package unnamed;

import android.app.PendingIntent;

/** A scheduled notification: its alarm's request code, time and operation. */
public final class ScheduledJob {
    public final int requestCode;
    public final long triggerAtMillis;
    public final PendingIntent operation;

    public ScheduledJob(int requestCode, long triggerAtMillis, PendingIntent operation) {
        this.requestCode = requestCode;
        this.triggerAtMillis = triggerAtMillis;
        this.operation = operation;
    }
}
