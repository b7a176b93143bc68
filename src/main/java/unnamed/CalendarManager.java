/*
 * Keeps a context and asks it for its content resolver on each resolverOf call. calendarProjection
 * lists the calendar columns to query, in order: id, display name, account, colour and visibility.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.CalendarContract.Calendars;

/** The calendar module's access to the device's calendar provider. */
public class CalendarManager {
    public static final String[] calendarProjection = {Calendars._ID, Calendars.CALENDAR_DISPLAY_NAME, Calendars.ACCOUNT_NAME, Calendars.CALENDAR_COLOR, Calendars.VISIBLE};
    public final Context context;

    public CalendarManager(Context context) {
        this.context = context;
    }

    public static ContentResolver resolverOf(CalendarManager manager) {
        return manager.context.getContentResolver();
    }
}
