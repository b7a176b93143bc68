package unnamed;

/** Attendee statuses, as the calendar keeps them. */
public enum AttendeeStatusValue {
    NONE, ACCEPTED, DECLINED, INVITED, TENTATIVE
}
