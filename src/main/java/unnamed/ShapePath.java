package unnamed;

import android.graphics.Path;

/** A shape's outline. */
public final class ShapePath extends Path {
}
