// Stand-in for com.swmansion.rnscreens.Screen (react-native-screens): a screen and its activity state.
package com.swmansion.rnscreens;

import unnamed.ActivityLevel;

public class Screen {
    private ActivityLevel activityState;

    public ActivityLevel getActivityState() {
        return activityState;
    }

    public void setActivityState(ActivityLevel activityState) {
        this.activityState = activityState;
    }
}
