package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import android.view.KeyEvent;

/** Hands a dialog's key events on to the activity behind it. */
public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final Activity activity;
    public final int kind;

    public DialogKeyListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        return activity.dispatchKeyEvent(event);
    }
}
