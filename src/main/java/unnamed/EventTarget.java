package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives change events; its state keeps the work pending on them. */
public class EventTarget {
    public final EventState state = new EventState();
    public final List<ChangeEvent> handled = new ArrayList<>();

    public void handleEvent(ChangeEvent event) {
        handled.add(event);
    }
}
