package unnamed;

/** Sets up the drawing layer of a placed item. */
public interface LayerBlock {
}
