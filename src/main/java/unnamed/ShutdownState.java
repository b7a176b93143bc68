/*
 * A state with a single value, ShutDown.
 */
package unnamed;

public enum ShutdownState {
    ShutDown
}
