package unnamed;

import kotlin.jvm.functions.Function1;

/** A measured element; placing it sets its position, z-index and layer. */
public final class Element {
    public final int width;
    public int x;
    public int y;
    public float zIndex;
    public Function1 layer;

    public Element(int width) {
        this.width = width;
    }
}
