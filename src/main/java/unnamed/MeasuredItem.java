package unnamed;

/** A measured item; placing it records where, above what and with which layer block. */
public class MeasuredItem {
    public int x;
    public int y;
    public float zIndex;
    public LayerBlock layerBlock;
}
