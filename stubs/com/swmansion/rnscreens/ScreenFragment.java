// Stand-in for com.swmansion.rnscreens.ScreenFragment (react-native-screens): a fragment holding its screen.
package com.swmansion.rnscreens;

import unnamed.ScreenHost;

public class ScreenFragment implements ScreenHost {
    private final Screen screen;

    public ScreenFragment(Screen screen) {
        this.screen = screen;
    }

    public Screen e0() {
        return screen;
    }
}
