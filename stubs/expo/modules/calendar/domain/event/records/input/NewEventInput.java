// Stand-in for Expo Calendar's new event input record.
package expo.modules.calendar.domain.event.records.input;

public class NewEventInput {
}
