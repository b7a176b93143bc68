package unnamed;

import android.content.ContentResolver;

/** Where calendar rows are read and written. */
public final class CalendarSource {
    public final ContentResolver resolver;

    public CalendarSource(ContentResolver resolver) {
        this.resolver = resolver;
    }
}
