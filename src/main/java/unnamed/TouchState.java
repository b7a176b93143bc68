/*
 * Marks whether dispatching is under way: Dispatching or NotDispatching.
 */
package unnamed;

public enum TouchState {
    Dispatching,
    NotDispatching
}
