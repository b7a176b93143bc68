/*
 * One call, resetAndGet, which returns an object.
 */
package unnamed;

public interface StreamRewinder {
    Object resetAndGet();
}
