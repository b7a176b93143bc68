/*
 * A single release method that reports its outcome as a boolean.
 */
package unnamed;

public interface Releasable {
    boolean release();
}
