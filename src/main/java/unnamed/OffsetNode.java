package unnamed;

public class OffsetNode {
    public final AnimatableRef offset;

    public OffsetNode(AnimatableRef offset) {
        this.offset = offset;
    }
}
