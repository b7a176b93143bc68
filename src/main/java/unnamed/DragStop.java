/*
 * A stateless DragInteraction carrying no data, distinguished only by its class.
 */
package unnamed;

public final class DragStop implements DragInteraction {
}
