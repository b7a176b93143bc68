/*
 * A callback whose execute runs a task and returns its result.
 */
package unnamed;

public interface ScheduledTaskListener {
    Object execute();
}
