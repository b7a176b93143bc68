/*
 * Drives a SuspendLambdaBase subclass through one real suspension. The first invokeSuspend call
 * starts a 10 ms delay and returns the suspended marker, and the test expects the delay to resume
 * the lambda so that its second call finishes. The completion adds the final value to a one-slot
 * blocking queue, and the main thread waits up to 5 seconds for it. A normal end delivers "done";
 * a throw must arrive as a FailureResult that carries the exception.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;

public class SuspendLambdaBaseTest {
    static final class DelayLambda extends SuspendLambdaBase implements Function2 {
        final boolean fail;
        /**
         * label counts entries: 0 on the first call, then 1 once the delay resumes it.
         */
        int label;

        DelayLambda(Continuation completion, boolean fail) {
            super(2, completion);
            this.fail = fail;
        }

        @Override
        public Continuation create(Object value, Continuation completion) {
            // create builds a fresh instance bound to the given completion and keeps the fail
            // flag; invoke runs that fresh instance, not this one.
            return new DelayLambda(completion, fail);
        }

        @Override
        public Object invoke(Object scope, Object completion) {
            return ((DelayLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
        }

        @Override
        public Object invokeSuspend(Object result) {
            // A failure passed back in is thrown here, before label is read.
            ResultChecks.throwOnFailure(result);
            if (label++ == 0) {
                return SuspendHelpers.delay(10, this);
            }
            if (fail) {
                throw new IllegalStateException("boom");
            }
            return "done";
        }
    }

    private static Object run(boolean fail) throws InterruptedException {
        BlockingQueue<Object> results = new ArrayBlockingQueue<>(1);
        Object first = new DelayLambda(null, fail).invoke(new CoroutineScope(), (Continuation) results::add);
        assertSame(CoroutineMarkers.COROUTINE_SUSPENDED, first);
        // poll gives null if nothing arrives within 5 seconds, which fails the callers'
        // assertions.
        return results.poll(5, TimeUnit.SECONDS);
    }

    @Test
    public void suspendedLambdaResumesCompletionWithResult() throws Exception {
        assertEquals("done", run(false));
    }

    @Test
    public void throwingLambdaResumesCompletionWithFailure() throws Exception {
        assertEquals("boom", ((FailureResult) run(true)).exception.getMessage());
    }
}
