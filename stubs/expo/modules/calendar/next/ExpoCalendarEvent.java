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

    public ExpoCalendarEvent(EventIdentity u, CalendarSource v, EventRecurrence w, EventLocation x, AttendeeConverter y, EventNotes z, EventTimeZone a, EventAlarms b, EventAvailability c, EventVisibility d, EventStatus e, EventColor f, long g, RecurringEventOptions h) {
        this.u = u;
        this.v = v;
        this.w = w;
        this.x = x;
        this.y = y;
        this.z = z;
        this.A = a;
        this.B = b;
        this.C = c;
        this.D = d;
        this.E = e;
        this.F = f;
        this.G = g;
        this.H = h;
    }
}
