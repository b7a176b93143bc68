// Stand-in for Expo Calendar's new calendar input record.
package expo.modules.calendar.domain.calendar.records.input;

import android.content.ContentValues;
import android.provider.CalendarContract.Calendars;

public class NewCalendarInput {
    public String title;
    public String name;
    public Integer color;
    public String accountName;

    /** The new calendar's columns; it is visible and synced. */
    public ContentValues toContentValues() {
        ContentValues values = new ContentValues();
        values.put(Calendars.CALENDAR_DISPLAY_NAME, title);
        values.put(Calendars.NAME, name);
        values.put(Calendars.CALENDAR_COLOR, color);
        values.put(Calendars.ACCOUNT_NAME, accountName);
        values.put(Calendars.VISIBLE, 1);
        values.put(Calendars.SYNC_EVENTS, 1);
        return values;
    }
}
