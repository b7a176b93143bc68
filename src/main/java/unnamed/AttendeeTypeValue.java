package unnamed;

/** Attendee types, as the calendar keeps them. */
public enum AttendeeTypeValue {
    NONE, REQUIRED, OPTIONAL, RESOURCE
}
