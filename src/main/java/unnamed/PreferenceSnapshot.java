/*
 * Wraps a preference map in a read-only view, and asMap returns that same view, so no caller can
 * change a snapshot through it.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

/** The stored preferences at one moment. */
public final class PreferenceSnapshot {
    private final Map<String, Object> values;

    public PreferenceSnapshot(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(values);
    }

    public Map<String, Object> asMap() {
        return values;
    }
}
