/*
 * Holds the LayerBlock a layout was built with, fixed at construction.
 */
package unnamed;

public final class Layout {
    public final LayerBlock layerBlock;

    public Layout(LayerBlock layerBlock) {
        this.layerBlock = layerBlock;
    }
}
