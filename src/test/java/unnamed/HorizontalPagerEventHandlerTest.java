/*
 * Checks how HorizontalPagerEventHandler turns a raw value into an event object according to its
 * kind number, including the case where it emits nothing.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.ui.*;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class HorizontalPagerEventHandlerTest {
    private final List<Object> got = new ArrayList<>();

    /**
     * Builds a fresh handler for each call and returns the first event it produced, or null when
     * the callback never ran.
     */
    private Object emit(int kind, Object value) {
        new HorizontalPagerEventHandler(kind, e -> got.add(e)).emit(value, null);
        return got.isEmpty() ? null : got.remove(0);
    }

    @Test
    public void valuesBecomePagerEvents() {
        assertEquals("p", ((GenericEventPayload1) emit(0, "p")).value);
        // A page value of 2.7 ends up as currentPage 2, so the fraction is dropped.
        assertEquals(2, ((HorizontalPagerCurrentPageChangeEvent) emit(1, 2.7)).currentPage);
        assertEquals(3, ((HorizontalPagerSettledPageChangeEvent) emit(2, 3)).settledPage);
        assertTrue(((HorizontalPagerScrollInProgressChangeEvent) emit(3, true)).isScrollInProgress);
        assertEquals("start", ((HorizontalPagerDragInteractionEvent) emit(4, new DragStart())).interaction);
        assertEquals("stop", ((HorizontalPagerDragInteractionEvent) emit(4, new DragStop())).interaction);
        assertEquals("cancel", ((HorizontalPagerDragInteractionEvent) emit(5, new DragCancel())).interaction);
        assertNull(emit(4, new DragInteraction() {}));
    }
}
