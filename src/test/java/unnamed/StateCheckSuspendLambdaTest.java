/*
 * Checks that StateCheckSuspendLambda answers a different state test for each kind number, and
 * that invokeSuspend rethrows the exception in a failure result.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class StateCheckSuspendLambdaTest {
    private static Object check(int kind, Object state) {
        // With a null completion, invoke returns the check's Boolean directly.
        return new StateCheckSuspendLambda(2, null, kind).invoke(state, null);
    }

    @Test
    public void kindsTestTheirStates() {
        assertEquals(true, check(0, new ObservedState()));
        assertEquals(false, check(0, new UnsetState()));
        assertEquals(true, check(1, ServiceState.ShutDown));
        assertEquals(false, check(1, ServiceState.Running));
        assertEquals(true, check(2, ShareCommand.STOP));
        assertEquals(false, check(2, ShareCommand.START));
    }

    @Test
    public void failedResultIsRethrown() {
        Exception failure = new java.io.IOException("lost");
        StateCheckSuspendLambda lambda = (StateCheckSuspendLambda) new StateCheckSuspendLambda(2, null, 1).create(ServiceState.ShutDown, null);
        try {
            lambda.invokeSuspend(new FailureResult(failure));
            fail();
        } catch (Exception e) {
            // The very same exception instance must come out, not a wrapper around it.
            assertSame(failure, e);
        }
    }
}
