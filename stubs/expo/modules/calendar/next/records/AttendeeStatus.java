// Stand-in for Expo's calendar attendee status record values.
package expo.modules.calendar.next.records;

public enum AttendeeStatus {
    NONE, ACCEPTED, DECLINED, INVITED, TENTATIVE
}
