package unnamed;

/** Attendee statuses, with CalendarContract.Attendees' values. */
public enum AttendeeStatusValue {
    NONE(0), ACCEPTED(1), DECLINED(2), INVITED(3), TENTATIVE(4);

    public final int value;

    AttendeeStatusValue(int value) {
        this.value = value;
    }
}
