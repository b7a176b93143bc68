// Stand-in for Expo Calendar's event shared object.
package expo.modules.calendar.next;

public class ExpoCalendarEvent {
}
