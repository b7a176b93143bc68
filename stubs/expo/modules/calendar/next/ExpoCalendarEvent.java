// Stand-in for Expo's calendar event object: its parts, as the mapper copies them.
package expo.modules.calendar.next;

import expo.modules.calendar.next.records.RecurringEventOptions;
import unnamed.AttendeeConverter;
import unnamed.CalendarSource;
import unnamed.EventAlarms;
import unnamed.EventAvailability;
import unnamed.EventColor;
import unnamed.EventIdentity;
import unnamed.EventLocation;
import unnamed.EventNotes;
import unnamed.EventRecurrence;
import unnamed.EventStatus;
import unnamed.EventTimeZone;
import unnamed.EventVisibility;

public class ExpoCalendarEvent {
    public final EventIdentity u;
    public final CalendarSource v;
    public final EventRecurrence w;
    public final EventLocation x;
    public final AttendeeConverter y;
    public final EventNotes z;
    public final EventTimeZone A;
    public final EventAlarms B;
    public final EventAvailability C;
    public final EventVisibility D;
    public final EventStatus E;
    public final EventColor F;
    public final long G;
    public final RecurringEventOptions H;

    public ExpoCalendarEvent(EventIdentity identity, CalendarSource source, EventRecurrence recurrence, EventLocation location, AttendeeConverter attendeeConverter, EventNotes notes, EventTimeZone timeZone, EventAlarms alarms, EventAvailability availability, EventVisibility visibility, EventStatus status, EventColor color, long extra, RecurringEventOptions options) {
        this.u = identity;
        this.v = source;
        this.w = recurrence;
        this.x = location;
        this.y = attendeeConverter;
        this.z = notes;
        this.A = timeZone;
        this.B = alarms;
        this.C = availability;
        this.D = visibility;
        this.E = status;
        this.F = color;
        this.G = extra;
        this.H = options;
    }
}
