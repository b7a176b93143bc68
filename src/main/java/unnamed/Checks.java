package unnamed;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import java.util.ArrayList;

/** Argument and state checks; an instance is a query a DatabaseRepo runs, chosen by kind. */
public class Checks {
    public final int kind;

    public Checks(int kind) {
        this.kind = kind;
    }

    public static void indexOutOfRange() {
        throw new IndexOutOfBoundsException();
    }

    public static void reportInvalid(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Kind 8: every stored log event, in id order. */
    public Object apply(SQLiteDatabase database) {
        ArrayList<LogEventRecord> records = new ArrayList<>();
        try (Cursor cursor = database.rawQuery("SELECT _id, log_source FROM log_event ORDER BY _id", null)) {
            while (cursor.moveToNext()) {
                records.add(new LogEventRecord(cursor.getLong(0), cursor.getString(1)));
            }
        }
        return records;
    }
}
