package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The properties a view reports, by key. */
public class ViewEvent {
    public final Map<Object, Object> values = new HashMap<>();

    public void put(Object key, Object value) {
        values.put(key, value);
    }
}
