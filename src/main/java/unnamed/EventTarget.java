package unnamed;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function2;

/**
 * Delivers a view's events to the listener the host registered for them; as a change-event
 * receiver its state keeps the work pending on them.
 */
public class EventTarget {
    public Function2 listener;
    public final EventState state = new EventState();
    public final List<ChangeEvent> handled = new ArrayList<>();

    public EventTarget() {
    }

    public EventTarget(Function2 listener) {
        this.listener = listener;
    }

    public void dispatch(EventSender sender, Object value) {
        listener.invoke(sender, value);
    }

    public void handleEvent(ChangeEvent event) {
        handled.add(event);
    }
}
