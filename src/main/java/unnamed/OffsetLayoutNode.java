package unnamed;

/** A layout node that places its content at an offset, aligned in its space. */
public final class OffsetLayoutNode {
    public final ResetState resetState;
    public final ContentAlignment alignment;

    public OffsetLayoutNode(ResetState resetState, ContentAlignment alignment) {
        this.resetState = resetState;
        this.alignment = alignment;
    }
}
