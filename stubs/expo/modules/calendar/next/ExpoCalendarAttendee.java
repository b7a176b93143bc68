// Stand-in for Expo's calendar attendee object: the attendee's data with its converter and source.
package expo.modules.calendar.next;

import unnamed.AttendeeConverter;
import unnamed.AttendeeData;
import unnamed.CalendarSource;

public class ExpoCalendarAttendee {
    public final AttendeeData data;
    public final AttendeeConverter converter;
    public final CalendarSource source;

    public ExpoCalendarAttendee(AttendeeData data, AttendeeConverter converter, CalendarSource source) {
        this.data = data;
        this.converter = converter;
        this.source = source;
    }
}
