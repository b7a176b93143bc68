package unnamed;

import kotlin.jvm.functions.Function0;

/** Gives a value on request. */
public interface ValueProvider extends Function0 {
}
