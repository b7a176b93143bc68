// Stand-in for React Native's ReactContext: the host context that knows the resumed activity.
package com.facebook.react.bridge;

import android.app.Activity;

public class ReactContext {
    private Activity currentActivity;

    public Activity getCurrentActivity() {
        return currentActivity;
    }

    public void onHostResume(Activity activity) {
        currentActivity = activity;
    }
}
