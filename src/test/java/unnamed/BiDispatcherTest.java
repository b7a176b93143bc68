/*
 * Checks that BiDispatcher forwards the slot, holder, timestamp and context to whichever renderer
 * type it was given.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class BiDispatcherTest {
    @Test
    public void rendersThroughHandlerOrSink() {
        Scope holder = new Scope();
        RenderContext context = new RenderContext();
        List<Object> got = new ArrayList<>();
        // Each lambda records a tag first, so the list shows which path ran.
        SlotRenderer handler = (slot, h, timestamp, c, changed) -> got.addAll(List.of("handler", slot, h, timestamp, c, changed));
        SlotRenderSink sink = (slot, h, timestamp, c, changed) -> got.addAll(List.of("sink", slot, h, timestamp, c, changed));
        new BiDispatcher(handler, 4, holder, 9L, 0, 0).invoke(context, 1);
        new BiDispatcher(sink, 5, holder, 8L, 0, 1).invoke(context, 1);
        // Both calls pass 1, yet each renderer receives 3121 as its last argument, so the
        // constructor's last argument, 0 or 1, does not change it here.
        assertEquals(List.of("handler", 4, holder, 9L, context, 3121, "sink", 5, holder, 8L, context, 3121), got);
    }
}
