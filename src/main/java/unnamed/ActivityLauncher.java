package unnamed;

import android.content.Context;
import android.content.Intent;

/** Starts activities from the application context the host installs. */
public final class ActivityLauncher {
    public static Context context;

    private ActivityLauncher() {
    }

    public static void startActivity(Intent intent) {
        // Outside an activity a new task is required.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
