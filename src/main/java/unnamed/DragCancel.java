/*
 * A marker DragInteraction with no state, told apart only by its class.
 */
package unnamed;

public final class DragCancel implements DragInteraction {
}
