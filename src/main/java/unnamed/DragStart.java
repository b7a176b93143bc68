/*
 * A stateless DragInteraction; its class alone identifies this kind of interaction.
 */
package unnamed;

public final class DragStart implements DragInteraction {
}
