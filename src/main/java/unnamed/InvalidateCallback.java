package unnamed;

import kotlin.jvm.functions.Function0;

/** kotlin's Function0 under the name CachedImageSpan uses: asked to redraw or relayout the view. */
public interface InvalidateCallback extends Function0 {
}
