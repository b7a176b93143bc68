package unnamed;

/** Attendee types, with CalendarContract.Attendees' values. */
public enum AttendeeTypeValue {
    NONE(0), REQUIRED(1), OPTIONAL(2), RESOURCE(3);

    public final int value;

    AttendeeTypeValue(int value) {
        this.value = value;
    }
}
