package unnamed;

import android.view.View;
import android.view.Window;
import android.view.WindowManager;

public final class ImmersiveWindowController extends WindowControllerBase {
    public ImmersiveWindowController(Window window, KeyboardControl callbacks) {
        super(window, callbacks);
    }

    @Override
    public final void setAppearanceLightNavigationBars(boolean isLight) {
        // Turning off only unsets the light navigation bar flag; the window flags changed when
        // turning on are left as set.
        if (isLight) {
            this.window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            this.window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            setSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        } else {
            unsetSystemUiFlag(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
        }
    }
}
