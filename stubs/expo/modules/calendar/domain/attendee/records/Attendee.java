// Stand-in for Expo Calendar's attendee record.
package expo.modules.calendar.domain.attendee.records;

import android.content.ContentValues;
import android.provider.CalendarContract.Attendees;

public class Attendee {
    public String name;
    public String email;

    /** The attendee's columns that are set. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (name != null) {
            values.put(Attendees.ATTENDEE_NAME, name);
        }
        if (email != null) {
            values.put(Attendees.ATTENDEE_EMAIL, email);
        }
        return values;
    }
}
