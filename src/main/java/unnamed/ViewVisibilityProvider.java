/*
 * A ViewBase that also reports its current VisibilityState.
 */
package unnamed;

public interface ViewVisibilityProvider extends ViewBase {

    VisibilityState getVisibility();
}
