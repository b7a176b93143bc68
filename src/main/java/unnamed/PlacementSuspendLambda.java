/*
 * Placement block that positions one measured item. It takes the offset from an optional state and
 * records it on the node's reset state when that is active. If the node has an alignment, it adds
 * the alignment of size within space. It then places the item with a layer at that position plus
 * delta.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementSuspendLambda extends LambdaBase implements Function1 {
    public final OffsetLayoutNode owner;
    public final ValueState offsetState;
    public final long size;
    public final long space;
    public final MeasuredItem anchor;
    public final long delta;
    public final LayerBlock onDraw;

    public PlacementSuspendLambda(OffsetLayoutNode owner, MutableValueState offsetState, long j, long size, long space, MeasuredItem anchor, long delta, LayerBlock onDraw) {
        super(1);
        this.owner = owner;
        this.offsetState = offsetState;
        this.size = size;
        this.space = space;
        this.anchor = anchor;
        this.delta = delta;
        this.onDraw = onDraw;
    }

    @Override
    public final Object invoke(Object obj) {
        ModuleContext moduleContext = (ModuleContext) obj;
        OffsetLayoutNode owner = this.owner;
        ResetState resetState = owner.resetState;
        long alignedOffset = 0L;
        ValueState offsetState = this.offsetState;
        // With no state, the offset starts at zero.
        long stateOffset = offsetState != null ? ((PackedOffset) offsetState.getValue()).packedValue : 0L;
        resetState.isActive();
        if (resetState.isActive()) {
            resetState.target.getClass();
        }
        long offset = PackedOffset.plus(stateOffset, 0L);
        if (resetState.isActive()) {
            resetState.lastOffset = offset;
        }
        ContentAlignment alignment = owner.alignment;
        if (alignment != null) {
            // Alignment is always computed left-to-right; without an alignment, only the offset is
            // used.
            alignedOffset = alignment.align(this.size, this.space, ReadingDirection.Ltr);
        }
        long position = PackedOffset.plus(alignedOffset, offset);
        // x sits in the high 32 bits, y in the low 32 bits
        moduleContext.placeWithLayer(this.anchor, (int) (position >> 32) + (int) (this.delta >> 32), (int) (position & 4294967295L) + (int) (this.delta & 4294967295L), 0.0f, this.onDraw);
        return Unit.INSTANCE;
    }
}
