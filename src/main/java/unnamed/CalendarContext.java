package unnamed;

import android.content.Context;
import kotlin.Lazy;
import kotlin.LazyKt;

/** The calendar module: its event loader and calendar source are made on first use. */
public final class CalendarContext extends ModuleBase {
    public final Lazy eventLoader = LazyKt.lazy(EventLoader::new);
    public final AttendeeConverter attendeeConverter = new AttendeeConverter();
    public final Lazy calendarSource;

    public CalendarContext(Context context) {
        this.calendarSource = LazyKt.lazy(() -> new CalendarSource(context.getContentResolver()));
    }
}
