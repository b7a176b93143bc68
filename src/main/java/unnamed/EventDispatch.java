/*
 * Writes entries into a ViewEvent: a role under the role key, and text, description, fraction and
 * click action under fixed string keys.
 */
package unnamed;

public final class EventDispatch {
    private EventDispatch() {
    }

    /** Gives the view event its role. */
    public static void dispatch(ViewEvent event, int role) {
        event.put(EventKeys.ROLE, role);
    }

    public static void dispatchDefault(ViewEvent event) {
        dispatch(event, EventKeys.DEFAULT_ROLE);
    }

    public static void setText(ViewEvent event, Text text) {
        // Readers must look up these exact key strings, e.g. Text with a capital T.
        event.put("Text", text);
    }

    public static void setContentDescription(ViewEvent event, String description) {
        event.put("ContentDescription", description);
    }

    /**
     * The fraction is stored as given, with no range check.
     */
    public static void setFraction(ViewEvent event, float fraction) {
        event.put("Fraction", fraction);
    }

    public static void setOnClick(ViewEvent event, ClickAction action) {
        event.put("OnClick", action);
    }
}
