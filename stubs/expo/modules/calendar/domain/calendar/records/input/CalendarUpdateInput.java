// Stand-in for Expo Calendar's calendar update input record.
package expo.modules.calendar.domain.calendar.records.input;

import android.content.ContentValues;
import android.provider.CalendarContract.Calendars;

public class CalendarUpdateInput {
    public String title;
    public Integer color;

    /** The columns to change: those that are set. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        if (title != null) {
            values.put(Calendars.CALENDAR_DISPLAY_NAME, title);
        }
        if (color != null) {
            values.put(Calendars.CALENDAR_COLOR, color);
        }
        return values;
    }
}
