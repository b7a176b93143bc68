package unnamed;

/** A parent that lays its content out itself and must be told when a child's size changed. */
public interface LayoutHost {
    void requestLayoutUpdate();
}
