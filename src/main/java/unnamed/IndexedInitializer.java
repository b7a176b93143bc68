/*
 * A Function0 that builds the placeholder drawable on demand.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;

import kotlin.jvm.functions.Function0;

/** Id 10: the transparent placeholder drawable. */
public final class IndexedInitializer implements Function0 {
    public final int id;

    public IndexedInitializer(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        // Color 0 is fully transparent ARGB; each call makes a new drawable, so none is shared
        // between callers.
        return new ColorDrawable(0);
    }
}
