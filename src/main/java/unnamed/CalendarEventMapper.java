/*
 * Adapts a one-argument Function1 into two operations, chosen by kind, that share one
 * CalendarContext. Kind 0 takes an event and optional recurring options. It makes sure the
 * context's event loader is ready, then returns the event or a copy bound to those options. Any
 * other kind turns an AttendeeRecord into an ExpoCalendarAttendee built from the context's
 * attendee converter and calendar source. Both branches expect args to be an Object array whose
 * first element is the main input.
 */
package unnamed;

import expo.modules.calendar.next.ExpoCalendarAttendee;
import expo.modules.calendar.next.ExpoCalendarEvent;
import expo.modules.calendar.next.records.AttendeeRecord;
import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.AttendeeType;
import expo.modules.calendar.next.records.RecurringEventOptions;

import kotlin.jvm.functions.Function1;

public final class CalendarEventMapper implements Function1 {
    /**
     * Selects the branch in invoke: 0 maps events, and every other value maps attendees.
     */
    public final int kind;
    public final CalendarContext owner;

    public CalendarEventMapper(CalendarContext context, int kind) {
        this.kind = kind;
        this.owner = context;
    }

    @Override
    public final Object invoke(Object args) {
        int kind = this.kind;
        CalendarContext owner = this.owner;
        AttendeeTypeValue typeValue = null;
        Object result = null;

        switch (kind) {
            case 0: {
                Object[] params = (Object[]) args;
                // Calling getClass on params and on the cast inputs throws NullPointerException
                // early when any of them is null.
                params.getClass();
                Object rawEvent = params[0];
                RecurringEventOptions options = (RecurringEventOptions) params[1];
                ExpoCalendarEvent event = (ExpoCalendarEvent) rawEvent;
                ((EventLoader) owner.eventLoader.getValue()).ensureReady(false);
                // With null options, or options without an instance start date, the check below
                // compares the still-null result, so the copy is skipped and the input event is
                // returned as is.
                event.getClass();

                // A specific recurring instance was requested: copy the event bound to those options
                if ((options != null ? options.getInstanceStartDate() : result) != null) {
                    EventIdentity identity = event.u;
                    CalendarSource source = event.v;
                    EventRecurrence recurrence = event.w;
                    EventLocation location = event.x;
                    AttendeeConverter attendeeConverter = event.y;
                    EventNotes notes = event.z;
                    EventTimeZone timeZone = event.A;
                    EventAlarms alarms = event.B;
                    EventAvailability availability = event.C;
                    EventVisibility visibility = event.D;
                    EventStatus status = event.E;
                    EventColor color = event.F;
                    long extra = event.G;
                    // Every field of the source event is passed through to the copy; only the
                    // options argument differs.
                    event = new ExpoCalendarEvent(identity, source, recurrence, location, attendeeConverter, notes, timeZone, alarms, availability, visibility, status, color, extra, options);
                }
                return event;
            }
            default: {
                Object[] params = (Object[]) args;
                params.getClass();
                AttendeeRecord record = (AttendeeRecord) params[0];
                AttendeeConverter converter = owner.attendeeConverter;
                converter.getClass();
                record.getClass();

                // The record ID is a string that must be non-null and parse as a long: "42"
                // becomes 42L, while "abc" throws NumberFormatException.
                String id = record.getId();
                if (id != null) {
                    long parsedId = Long.parseLong(id);
                    String email = record.getEmail();
                    String name = record.getName();
                    AttendeeRole role = record.getRole();
                    // Role, status and type are optional: each is converted only when present and
                    // is otherwise passed to AttendeeData as null.
                    AttendeeRoleValue roleValue = role != null ? AttendeeConverter.convertRole(role) : null;
                    AttendeeStatus status = record.getStatus();
                    AttendeeStatusValue statusValue = status != null ? AttendeeConverter.convertStatus(status) : null;
                    AttendeeType type = record.getType();
                    if (type != null) {
                        typeValue = AttendeeConverter.convertType(type);
                        result = typeValue;
                    }
                    AttendeeData attendeeData = new AttendeeData(parsedId, email, name, roleValue, statusValue, typeValue);
                    // The new attendee receives the same converter and calendar source that the
                    // context holds.
                    CalendarSource source = (CalendarSource) owner.calendarSource.getValue();
                    result = new ExpoCalendarAttendee(attendeeData, converter, source);
                } else {
                    // A null ID goes to Checks.fail instead of building an attendee; if that call
                    // returns, result is still null and null is returned.
                    Checks.fail("Attendee ID must not be null");
                }
                return result;
            }
        }
    }
}
