package unnamed;

/** Attendee relationships, with CalendarContract.Attendees' values. */
public enum AttendeeRoleValue {
    NONE(0), ATTENDEE(1), ORGANIZER(2), PERFORMER(3), SPEAKER(4);

    public final int value;

    AttendeeRoleValue(int value) {
        this.value = value;
    }
}
