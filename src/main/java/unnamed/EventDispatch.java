package unnamed;

public final class EventDispatch {
    private EventDispatch() {
    }

    public static void setText(ViewEvent event, Text text) {
        event.put("Text", text);
    }

    public static void setContentDescription(ViewEvent event, String description) {
        event.put("ContentDescription", description);
    }

    public static void setFraction(ViewEvent event, float fraction) {
        event.put("Fraction", fraction);
    }

    public static void setOnClick(ViewEvent event, ClickAction action) {
        event.put("OnClick", action);
    }
}
