/*
 * Checks that SuspendingContinuation.invokeSuspend stores the result, sets the top bit of
 * labelFlags, calls its owner function with null and itself, and returns the suspended marker.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class SuspendingContinuationTest {
    @Test
    public void resumeKeepsResultAndReentersOwner() {
        List<Object> calls = new ArrayList<>();
        SuspendingContinuation continuation = new SuspendingContinuation((argument, c) -> calls.add(argument) && calls.add(c), null);
        continuation.labelFlags = 3;
        assertSame(CoroutineSuspendMarker.COROUTINE_SUSPENDED, continuation.invokeSuspend("value"));
        assertEquals("value", continuation.result);
        // Integer.MIN_VALUE | 3 keeps the low bits 3 and adds the sign bit.
        assertEquals(Integer.MIN_VALUE | 3, continuation.labelFlags);
        assertEquals(java.util.Arrays.asList(null, continuation), calls);
    }
}
