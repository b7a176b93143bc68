package com.rakazo.notifications;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;

import unnamed.NotificationSpec;
import unnamed.ScheduledJob;

/** Schedules the app's nudge notifications with the alarm manager. */
public final class NudgeScheduler {
    private NudgeScheduler() {
    }

    // The alarm starts the notification service at the spec's time; the spec's id keys it, so
    // scheduling the same id again replaces it.
    public static ScheduledJob schedule(Context context, NotificationSpec spec) {
        PendingIntent operation = PendingIntent.getService(context, spec.id, RakazoNotificationService.Companion.intent(context, spec),
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        ((AlarmManager) context.getSystemService(Context.ALARM_SERVICE)).set(AlarmManager.RTC_WAKEUP, spec.triggerAtMillis, operation);
        return new ScheduledJob(spec.id, spec.triggerAtMillis, operation);
    }
}
