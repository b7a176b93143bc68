package unnamed;

import kotlin.jvm.functions.Function1;

/** Handles a motion event; answers whether it took it. */
public interface TouchHandler extends Function1 {
}
