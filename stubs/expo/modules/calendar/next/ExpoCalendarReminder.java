// Stand-in for Expo Calendar's reminder shared object.
package expo.modules.calendar.next;

public class ExpoCalendarReminder {
}
