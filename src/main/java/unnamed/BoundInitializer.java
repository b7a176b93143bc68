package unnamed;

import kotlin.jvm.functions.Function0;

/** Id 24: the alt-text drawable of a CachedImageSpan, at its text size and the display density. */
public final class BoundInitializer implements Function0 {
    public final int id;
    public final Object bound;

    public BoundInitializer(int id, Object bound) {
        this.id = id;
        this.bound = bound;
    }

    @Override
    public Object invoke() {
        CachedImageSpan span = (CachedImageSpan) bound;
        return new AltTextDrawable(span.altText, span.textSizeFloat, span.context.getResources().getDisplayMetrics().density);
    }
}
