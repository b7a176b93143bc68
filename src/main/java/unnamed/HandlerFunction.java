package unnamed;

import kotlin.jvm.functions.Function1;

/** The handler of an ActionHandler: a Function1 that gets the ActionHandler. */
public interface HandlerFunction extends Function1 {
}
