/*
 * Holds a content resolver and a calendar projection of id, display name, account and colour. Its
 * first four columns match CalendarManager's, which adds visibility as a fifth.
 */
package unnamed;

import android.content.ContentResolver;
import android.provider.CalendarContract;

/** Reads the device calendars (case 3 of MultiStateCoroutine). */
public class CalendarQueries {
    public static final String[] calendarProjection = {
        CalendarContract.Calendars._ID,
        CalendarContract.Calendars.CALENDAR_DISPLAY_NAME,
        CalendarContract.Calendars.ACCOUNT_NAME,
        CalendarContract.Calendars.CALENDAR_COLOR,
    };

    public final ContentResolver contentResolver;

    public CalendarQueries(ContentResolver contentResolver) {
        this.contentResolver = contentResolver;
    }
}
