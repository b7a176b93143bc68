// Stand-in for Expo Calendar's attendee record.
package expo.modules.calendar.domain.attendee.records;

public class Attendee {
}
