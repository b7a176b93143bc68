package unnamed;

import kotlin.jvm.functions.Function2;

/** Delivers a view's events to the listener the host registered for them. */
public class EventTarget {
    public final Function2 listener;

    public EventTarget(Function2 listener) {
        this.listener = listener;
    }

    public void dispatch(EventSender sender, Object value) {
        listener.invoke(sender, value);
    }
}
