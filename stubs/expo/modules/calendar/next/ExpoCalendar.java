// Stand-in for Expo Calendar's calendar shared object.
package expo.modules.calendar.next;

public class ExpoCalendar {
}
