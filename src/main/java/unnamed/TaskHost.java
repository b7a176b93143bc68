/*
 * A WorkerHost subclass adding no members of its own.
 */
package unnamed;

public class TaskHost extends WorkerHost {
}
