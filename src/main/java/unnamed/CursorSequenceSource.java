package unnamed;

import android.database.Cursor;

import java.io.Closeable;

/** The rows of an events cursor of the calendar provider. */
public final class CursorSequenceSource extends CursorIterator {
    public CursorSequenceSource(Closeable cursor, int kind, CalendarProvider provider) {
        super((Cursor) cursor, kind);
    }
}
