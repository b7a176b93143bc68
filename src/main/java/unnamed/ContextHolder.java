package unnamed;

import android.content.Context;

import java.lang.ref.WeakReference;

/** Holds a context without keeping it alive. */
public final class ContextHolder {
    public final WeakReference<Context> context;

    public ContextHolder(Context context) {
        this.context = new WeakReference<>(context);
    }
}
