/*
 * Checks that invokeHandler does nothing without a handler and, once one is set, passes the action
 * itself.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class ActionHandlerTest {
    @Test
    public void invokeHandlerPassesItself() {
        ActionHandler action = new ActionHandler() {
            @Override
            public void onEvent(HandlerEvent event) {
            }
        };
        // This runs before any handler is set, so it must not throw.
        action.invokeHandler();
        List<Object> got = new ArrayList<>();
        action.setHandler(got::add);
        action.invokeHandler();
        // There is exactly one entry, which comes from the second call.
        assertEquals(List.of(action), got);
    }
}
