// Stand-in for Expo Calendar's remove event input record.
package expo.modules.calendar.domain.event.records.input;

public class RemoveEventInput {
}
