// Stand-in for Expo's calendar attendee role record values.
package expo.modules.calendar.next.records;

public enum AttendeeRole {
    NONE, ATTENDEE, ORGANIZER, PERFORMER, SPEAKER
}
