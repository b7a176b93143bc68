package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Receives dispatched events, with the writer and responder of the last dispatch. */
public final class EventContext {
    public final List<MediaEvent> events = new ArrayList<>();
    public int writer;
    public DefaultResponder responder;
}
