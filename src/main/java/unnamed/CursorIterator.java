/*
 * Advances the cursor one row per next call and copies that row into a fresh map keyed by column
 * name, in column order.
 */
package unnamed;

import android.database.Cursor;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.NoSuchElementException;

/** Walks a cursor's rows, giving each as a map of column name to value. */
public class CursorIterator implements Iterator<Map<String, Object>> {
    public final Cursor cursor;

    public CursorIterator(Cursor cursor, int kind) {
        this.cursor = cursor;
    }

    @Override
    public boolean hasNext() {
        // True while the cursor is before its last row, e.g. position 1 of 3 rows gives true,
        // position 2 false.
        return cursor.getPosition() < cursor.getCount() - 1;
    }

    @Override
    public Map<String, Object> next() {
        if (!cursor.moveToNext()) {
            throw new NoSuchElementException();
        }
        Map<String, Object> row = new LinkedHashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            int type = cursor.getType(i);
            // Integer columns become Long, nulls stay null, and all other types are read with
            // getString.
            row.put(cursor.getColumnName(i), type == Cursor.FIELD_TYPE_NULL ? null : type == Cursor.FIELD_TYPE_INTEGER ? cursor.getLong(i) : cursor.getString(i));
        }
        return row;
    }
}
