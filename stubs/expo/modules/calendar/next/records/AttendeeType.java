// Stand-in for Expo's calendar attendee type record values.
package expo.modules.calendar.next.records;

public enum AttendeeType {
    NONE, REQUIRED, OPTIONAL, RESOURCE
}
