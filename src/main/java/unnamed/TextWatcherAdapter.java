/*
 * Base TextWatcher with empty callbacks: beforeTextChanged may be overridden, onTextChanged may
 * not, and subclasses supply afterTextChanged.
 */
package unnamed;

import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
