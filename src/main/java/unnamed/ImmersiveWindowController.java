package unnamed;

import android.view.Window;

public final class ImmersiveWindowController extends WindowControllerBase {
    public ImmersiveWindowController(Window window, KeyboardControl callbacks) {
        super(window, callbacks);
    }

    @Override
    public final void setImmersive(boolean z) {
        // Turning off only unsets UI flag 16; the window flags changed when turning on are left as
        // set.
        if (z) {
            this.window.clearFlags(134217728);
            this.window.addFlags(Integer.MIN_VALUE);
            setSystemUiFlag(16);
        } else {
            unsetSystemUiFlag(16);
        }
    }
}
