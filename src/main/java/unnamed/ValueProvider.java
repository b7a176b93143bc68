package unnamed;

import kotlin.jvm.functions.Function0;

/** Supplies a value on invoke(): kotlin's Function0. */
public interface ValueProvider extends Function0 {
}
