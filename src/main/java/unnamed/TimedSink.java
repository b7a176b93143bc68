/*
 * Accepts a time in milliseconds and a callback to schedule for it.
 */
package unnamed;

public interface TimedSink {
    void schedule(long timeMs, TimedCallback callback);
}
