// Stand-in for Expo Calendar's new calendar input record.
package expo.modules.calendar.domain.calendar.records.input;

public class NewCalendarInput {
}
