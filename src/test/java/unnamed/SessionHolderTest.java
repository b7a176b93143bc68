/*
 * Checks that building a SessionHolder runs the context's preparation callback exactly once and
 * keeps that context, and that onEvent stores the value under the options key.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.Map;
import org.junit.Test;

public class SessionHolderTest {
    @Test
    public void preparesDelegateAndPassesEventsToBase() {
        int[] prepared = {0};
        SessionContext context = new SessionContext(() -> prepared[0]++);
        SessionHolder holder = new SessionHolder(context);
        assertEquals(1, prepared[0]);
        assertSame(context, holder.context);
        holder.onEvent(7, new EventOptions("k"));
        assertEquals(Map.of("k", 7), holder.store.entries);
    }
}
