// Stand-in for Expo Calendar's calendar update input record.
package expo.modules.calendar.domain.calendar.records.input;

public class CalendarUpdateInput {
}
