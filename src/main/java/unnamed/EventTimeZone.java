package unnamed;

/** One part of a calendar event; kind tells the uses apart. */
public final class EventTimeZone {
    public final int kind;

    public EventTimeZone(int kind) {
        this.kind = kind;
    }
}
