package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** What a view reports about itself: values by key. */
public class ViewEvent {
    public final Map<String, Object> values = new LinkedHashMap<>();

    public void put(String key, Object value) {
        values.put(key, value);
    }
}
