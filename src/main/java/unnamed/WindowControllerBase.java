/*
 * Subclasses supply setAppearanceLightNavigationBars; the two final helpers add bits to, or clear
 * bits from, the decor view's current flags.
 */
package unnamed;

import android.view.View;
import android.view.Window;

/** Holds the window and its callbacks, and sets or unsets the decor view's system-UI flags. */
public abstract class WindowControllerBase {
    public final Window window;
    public final KeyboardControl callbacks;

    public WindowControllerBase(Window window, KeyboardControl callbacks) {
        this.window = window;
        this.callbacks = callbacks;
    }

    public abstract void setAppearanceLightNavigationBars(boolean isLight);

    public final void setSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        // OR keeps the other flags: 0x10 with flag 0x2 becomes 0x12.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() | flag);
    }

    public final void unsetSystemUiFlag(int flag) {
        View decor = window.getDecorView();
        // AND with the complement clears only those bits: 0x12 with flag 0x2 becomes 0x10.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~flag);
    }
}
