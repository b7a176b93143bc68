/*
 * Holds the animatable scale a node reads; fixed once constructed.
 */
package unnamed;

public class ScaleNode {
    public final AnimatableRef scale;

    public ScaleNode(AnimatableRef scale) {
        this.scale = scale;
    }
}
