/*
 * Holds one long value, which is fixed when the object is constructed.
 */
package unnamed;

public final class TimestampState {
    public final long value;

    public TimestampState(long value) {
        this.value = value;
    }
}
