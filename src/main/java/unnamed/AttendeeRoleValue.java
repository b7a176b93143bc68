package unnamed;

/** Attendee relationships, as the calendar keeps them. */
public enum AttendeeRoleValue {
    NONE, ATTENDEE, ORGANIZER, PERFORMER, SPEAKER
}
