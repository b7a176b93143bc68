/*
 * Stores preferences as a chain of immutable snapshots on data. put copies the latest snapshot's
 * map, or starts an empty one, sets one key and emits a new snapshot. put is synchronized so two
 * put calls never copy the same snapshot. changes returns data itself.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Keeps preferences; data emits a new snapshot on each change. */
public class PreferenceStore {
    public final SharedFlowHandle data = new SharedFlowHandle();

    public synchronized void put(String key, Object value) {
        PreferenceSnapshot current = (PreferenceSnapshot) data.latestValue();
        Map<String, Object> values = current == null ? new LinkedHashMap<>() : new LinkedHashMap<>(current.asMap());
        values.put(key, value);
        data.emit(new PreferenceSnapshot(values));
    }

    public Flow changes() {
        return data;
    }
}
