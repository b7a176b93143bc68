/*
 * Wraps a Target, the single callback that receives each dispatched value.
 */
package unnamed;

public final class ScheduledDispatch {
    /** Receives the dispatched value. */
    public interface Target {
        void dispatch(Object value);
    }

    public final Target handler;

    public ScheduledDispatch(Target handler) {
        this.handler = handler;
    }
}
