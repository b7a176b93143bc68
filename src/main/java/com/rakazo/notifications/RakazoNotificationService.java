/*
 * Turns the id, title and body extras written by Companion.intent back into a posted notification,
 * so both sides must use the same extra keys. Each start makes sure the nudges channel exists,
 * posts under the spec's id, then stops the service.
 */
package com.rakazo.notifications;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import unnamed.NotificationSpec;

/** Posts a scheduled nudge notification when its alarm starts the service. */
public class RakazoNotificationService extends Service {
    public static final Companion Companion = new Companion();
    static final String CHANNEL = "nudges";

    public static final class Companion {
        public Intent intent(Context context, NotificationSpec spec) {
            return new Intent(context, RakazoNotificationService.class)
                    .putExtra("id", spec.id).putExtra("title", spec.title).putExtra("body", spec.body);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        NotificationManager manager = getSystemService(NotificationManager.class);
        manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Nudges", NotificationManager.IMPORTANCE_DEFAULT));
        // A missing id extra falls back to 0. Posting again with an id already shown replaces that
        // notification instead of adding one.
        manager.notify(intent.getIntExtra("id", 0), new Notification.Builder(this, CHANNEL)
                .setSmallIcon(android.R.drawable.ic_popup_reminder)
                .setContentTitle(intent.getStringExtra("title"))
                .setContentText(intent.getStringExtra("body"))
                .build());
        // Stopping by startId leaves the service running if a later start arrived meanwhile.
        // START_NOT_STICKY keeps a killed service from being restarted without an intent.
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
