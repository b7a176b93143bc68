/*
 * A single callback, invoked when a transition has ended.
 */
package unnamed;

public interface TransitionHost {
    void onTransitionEnd();
}
