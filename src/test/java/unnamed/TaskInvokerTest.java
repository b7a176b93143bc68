/*
 * Checks three TaskInvoker cases, chosen by constructor: removing a stored key only when the flag
 * is true, passing a flag and an item list to a Dispatcher, and emptying a MutableValueState while
 * calling back with the inverted flag.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import org.junit.Test;

public class TaskInvokerTest {
    @Test
    public void caseZeroRemovesKeyOnlyWhenFlagged() {
        SessionHolder holder = new SessionHolder();
        holder.onEvent(1, new EventOptions("a"));
        // With false the entry "a" must survive; with true it is removed and invoke returns Unit.
        new TaskInvoker(false, holder, "a").invoke();
        assertTrue(holder.store.entries.containsKey("a"));
        assertEquals(Unit.INSTANCE, new TaskInvoker(true, holder, "a").invoke());
        assertTrue(holder.store.entries.isEmpty());
    }

    @Test
    public void caseOneDispatchesFlagAndItems() {
        List<Object> got = new ArrayList<>();
        Dispatcher dispatcher = (flag, items) -> {
            got.add(flag);
            got.add(items);
        };
        new TaskInvoker(dispatcher, true, List.of("x"), 1).invoke();
        assertEquals(List.of(true, List.of("x")), got);
    }

    @Test
    public void otherCaseEmptiesStateAndCallsBackInverse() {
        MutableValueState state = new MutableValueState();
        List<Object> got = new ArrayList<>();
        new TaskInvoker(state, true, (kotlin.jvm.functions.Function1) v -> got.add(v), 2).invoke();
        assertTrue(state.getValue() instanceof EmptyState);
        // true was passed in, so the callback must receive false.
        assertEquals(List.of(false), got);
    }
}
