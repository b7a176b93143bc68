/*
 * Stores an optional Function1 callback; invokeHandler reads it through getHandler and calls it
 * with this object, doing nothing when it is null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class ActionHandler {
    public Function1 handler;

    public Function1 getHandler() {
        return this.handler;
    }

    public final void invokeHandler() {
        Function1 handler = getHandler();
        if (handler != null) {
            handler.invoke(this);
        }
    }

    public abstract void onEvent(HandlerEvent event);

    public void setHandler(HandlerFunction handlerFunction) {
        this.handler = handlerFunction;
    }
}
