package unnamed;

public final class EventDispatch {
    /** Gives the view event its role. */
    public static void dispatch(ViewEvent event, int role) {
        event.put(EventKeys.ROLE, role);
    }

    public static void dispatchDefault(ViewEvent event) {
        dispatch(event, EventKeys.DEFAULT_ROLE);
    }
}
