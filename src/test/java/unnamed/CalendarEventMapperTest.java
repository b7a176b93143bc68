/*
 * Tests a mapper whose integer kind picks its job. Kind 0 takes an event plus recurring options
 * and returns a copy bound to that instance. Kind 1 turns an attendee record into an attendee
 * object. Both tests share one CalendarContext on the Robolectric application, whose lazy event
 * loader and calendar source the results are checked against.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.calendar.next.ExpoCalendarAttendee;
import expo.modules.calendar.next.ExpoCalendarEvent;
import expo.modules.calendar.next.records.AttendeeRecord;
import expo.modules.calendar.next.records.AttendeeRole;
import expo.modules.calendar.next.records.AttendeeStatus;
import expo.modules.calendar.next.records.RecurringEventOptions;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CalendarEventMapperTest {
    private final CalendarContext context = new CalendarContext(RuntimeEnvironment.getApplication());

    @Test
    public void kindZeroBindsEventToRecurringInstance() {
        EventNotes notes = new EventNotes();
        // Only the notes and the id 42 are set, and the bound copy must keep both.
        ExpoCalendarEvent event = new ExpoCalendarEvent(null, null, null, null, null, notes, null, null, null, null, null, null, 42L, null);
        CalendarEventMapper mapper = new CalendarEventMapper(context, 0);
        RecurringEventOptions options = new RecurringEventOptions(new Date(1000L));
        // With a start date, the mapper returns a new event carrying the options, notes and id,
        // and prepares the event loader once.
        ExpoCalendarEvent bound = (ExpoCalendarEvent) mapper.invoke(new Object[]{event, options});
        assertNotSame(event, bound);
        assertSame(options, bound.H);
        assertSame(notes, bound.z);
        assertEquals(42L, bound.G);
        assertEquals(1, ((EventLoader) context.eventLoader.getValue()).preparations);
        // A null date, or null options, return the same event unchanged.
        assertSame(event, mapper.invoke(new Object[]{event, new RecurringEventOptions(null)}));
        assertSame(event, mapper.invoke(new Object[]{event, null}));
    }

    @Test
    public void otherKindsBuildAttendees() {
        CalendarEventMapper mapper = new CalendarEventMapper(context, 1);
        // The string id "17" parses to the long 17; role and status map to their value enums, and
        // a null type stays null.
        AttendeeRecord record = new AttendeeRecord("17", "a@b.c", "Ann", AttendeeRole.ORGANIZER, AttendeeStatus.ACCEPTED, null);
        ExpoCalendarAttendee attendee = (ExpoCalendarAttendee) mapper.invoke(new Object[]{record});
        assertEquals(17L, attendee.data.id);
        assertEquals("a@b.c", attendee.data.email);
        assertEquals("Ann", attendee.data.name);
        assertEquals(AttendeeRoleValue.ORGANIZER, attendee.data.role);
        assertEquals(AttendeeStatusValue.ACCEPTED, attendee.data.status);
        assertNull(attendee.data.type);
        assertSame(context.attendeeConverter, attendee.converter);
        assertSame(context.calendarSource.getValue(), attendee.source);

        // A non-numeric id fails in number parsing; a null id fails with the message checked
        // below.
        assertThrows(NumberFormatException.class, () -> mapper.invoke(new Object[]{new AttendeeRecord("x", null, null, null, null, null)}));
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> mapper.invoke(new Object[]{new AttendeeRecord(null, null, null, null, null, null)}));
        assertEquals("Attendee ID must not be null", e.getMessage());
    }
}
