package unnamed;

import android.text.TextWatcher;

/**
 * onTextChanged is final and empty, so subclasses supply afterTextChanged and may override
 * beforeTextChanged.
 */
public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int i, int i2, int i3) {
    }
}
