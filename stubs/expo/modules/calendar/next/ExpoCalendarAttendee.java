// Stand-in for Expo Calendar's attendee shared object.
package expo.modules.calendar.next;

public class ExpoCalendarAttendee {
}
