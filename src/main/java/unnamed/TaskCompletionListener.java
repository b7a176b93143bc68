/*
 * Called with the finished task once it completes.
 */
package unnamed;

public interface TaskCompletionListener {
    void onComplete(Task task);
}
