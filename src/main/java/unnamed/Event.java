/*
 * Wraps one value of any type, set once at construction.
 */
package unnamed;

public final class Event {
    public final Object value;

    public Event(Object value) {
        this.value = value;
    }
}
