/*
 * Pairs a value with the Listener attached to it, both fixed.
 */
package unnamed;

public final class Entry {
    public final Object value;
    public final Listener listener;

    public Entry(Object value, Listener listener) {
        this.value = value;
        this.listener = listener;
    }
}
