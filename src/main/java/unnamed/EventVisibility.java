package unnamed;

/** One part of a calendar event. */
public final class EventVisibility {
}
