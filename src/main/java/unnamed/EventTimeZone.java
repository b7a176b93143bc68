package unnamed;

/** A part of a calendar event, or a function of a described class with its flags. */
public final class EventTimeZone {
    public final int flags;

    public EventTimeZone(int flags) {
        this.flags = flags;
    }
}
