package unnamed;

/** An interaction of a drag gesture. */
public interface DragInteraction {
}
