/*
 * Checks that EventForwarder passes each invoked value to its EventTarget together with its
 * sender: case 2 passes the value through unchanged, and cases 9 and 40 wrap it in a
 * GenericEventPayload1.
 */
package unnamed;

import static org.junit.Assert.*;

import expo.modules.ui.ChipPressedEvent;
import expo.modules.ui.GenericEventPayload1;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class EventForwarderTest {
    @Test
    public void casesDispatchTheirValue() {
        List<Object> got = new ArrayList<>();
        EventSender sender = new EventSender() {};
        // Records null instead of the value when the sender differs, so the asserts below also
        // prove the forwarder's own sender is handed on.
        EventTarget target = new EventTarget((s, v) -> got.add(s == sender ? v : null));
        ChipPressedEvent chip = new ChipPressedEvent();
        new EventForwarder(target, sender, 2).invoke(chip);
        new EventForwarder(target, sender, 9).invoke(Boolean.TRUE);
        new EventForwarder(target, sender, 40).invoke(Boolean.FALSE);
        assertSame(chip, got.get(0));
        assertEquals(Boolean.TRUE, ((GenericEventPayload1) got.get(1)).value);
        assertEquals(Boolean.FALSE, ((GenericEventPayload1) got.get(2)).value);
    }
}
