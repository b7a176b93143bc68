/*
 * Checks that the placement lambda positions a measured item at the aligned offset plus the offset
 * state's value and an extra delta, with the given layer block, and that it records the offset on
 * the reset state.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.List;
import org.junit.Test;

public class PlacementSuspendLambdaTest {
    @Test
    public void placesAtAlignedOffsetPlusStateAndDelta() {
        ResetState reset = new ResetState();
        reset.setEnabled(true);
        reset.target = "anchor";
        OffsetLayoutNode node = new OffsetLayoutNode(reset, new ContentAlignment(1f, 0f));
        MutableValueState offset = new MutableValueState();
        offset.setValue(new PackedOffset(PackedOffset.pack(3, -4)));
        MeasuredItem anchor = new MeasuredItem();
        LayerBlock layer = new LayerBlock() {
        };
        // Sizes are packed as two ints into one long; the item is 10 by 20 inside a 50 by 60
        // space.
        long size = PackedOffset.pack(10, 20);
        long space = PackedOffset.pack(50, 60);
        ModuleContext context = new ModuleContext();
        // Running the lambda must place the anchor through the context, which records it in its
        // placed list.
        new PlacementSuspendLambda(node, offset, 0L, size, space, anchor, PackedOffset.pack(1, 2), layer).invoke(context);
        // end-aligned (Ltr) x = 40, centered y = 20; plus (3, -4) and (1, 2)
        assertEquals(44, anchor.x);
        assertEquals(18, anchor.y);
        assertSame(layer, anchor.layerBlock);
        assertEquals(List.of(anchor), context.placed);
        // After placement, the reset state must hold the offset state's value, (3, -4).
        assertEquals(PackedOffset.pack(3, -4), reset.lastOffset);
    }
}
