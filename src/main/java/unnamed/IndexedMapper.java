package unnamed;

import android.database.Cursor;
import java.util.LinkedHashMap;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** Index 19: a cursor row as a map from column name to value. */
public class IndexedMapper implements Function1<Object, Object> {
    public IndexedMapper(int index) {
    }

    @Override
    public Object invoke(Object row) {
        Cursor cursor = (Cursor) row;
        Map<String, String> values = new LinkedHashMap<>();
        for (int i = 0; i < cursor.getColumnCount(); i++) {
            values.put(cursor.getColumnName(i), cursor.getString(i));
        }
        return values;
    }
}
