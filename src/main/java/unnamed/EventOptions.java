/*
 * Holds one key string for an event, fixed at construction.
 */
package unnamed;

public final class EventOptions {
    public final String key;

    public EventOptions(String key) {
        this.key = key;
    }
}
