package unnamed;

import android.content.Context;
import android.provider.CalendarContract.Instances;

/** The calendar manager as the events queries use it, with the instance columns they read. */
public class CalendarProvider extends CalendarManager {
    public static final String[] PROJECTION = {Instances.EVENT_ID, Instances.TITLE, Instances.BEGIN, Instances.END, Instances.CALENDAR_ID};

    public CalendarProvider(Context context) {
        super(context);
    }
}
