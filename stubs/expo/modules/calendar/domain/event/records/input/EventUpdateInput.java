// Stand-in for Expo Calendar's event update input record.
package expo.modules.calendar.domain.event.records.input;

public class EventUpdateInput {
}
