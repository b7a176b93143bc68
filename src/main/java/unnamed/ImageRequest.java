package unnamed;

import kotlin.jvm.functions.Function1;

/** A request waiting for an image: invoked with the bitmap, or null when there is none. */
public interface ImageRequest extends Function1 {
}
