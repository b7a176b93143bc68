/*
 * Static helper that dismisses the given dialog; it cannot be instantiated.
 */
package unnamed;

import android.app.Dialog;

public final class SplashDismisser {
    private SplashDismisser() {
    }

    public static void dismiss(Dialog dialog) {
        dialog.dismiss();
    }
}
