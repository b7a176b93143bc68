package unnamed;

/** A measured element of a given width; placing it sets its position, z-index and layer. */
public final class Element extends MeasuredItem {
    public final int width;

    public Element(int width) {
        this.width = width;
    }
}
