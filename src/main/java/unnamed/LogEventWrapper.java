/*
 * Pairs an event name with its attribute map, both fixed at construction.
 */
package unnamed;

import java.util.Map;

public final class LogEventWrapper {
    public final String name;
    public final Map attributes;

    public LogEventWrapper(String name, Map attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
