package unnamed;

public final class EventDispatcher {
    private EventDispatcher() {
    }

    /** Delivers the child's event to the context under writer, and completes the child. */
    public static void dispatch(ChildState child, EventContext context, int writer, DefaultResponder responder) {
        context.events.add(child.state);
        context.writer = writer;
        context.responder = responder;
        child.completed = true;
    }
}
