/*
 * Checks the handler that continues finishing a parent job. On cancellation it skips children that
 * are already completed and waits on the next open one. When that child completes, the handler
 * closes the parent's child list and completes the parent with the given state.
 */
package unnamed;

import static org.junit.Assert.*;

import org.junit.Test;

public class ResumeCancelHandlerTest {
    /**
     * Creates a child with the chosen completion flag and links it into the parent's child list in
     * call order.
     */
    private static ChildHandle attach(JobStateMachine parent, boolean completed) {
        JobStateMachine child = new JobStateMachine();
        child.completed = completed;
        ChildHandle handle = new ChildHandle(parent.children, child);
        parent.children.add(handle);
        return handle;
    }

    @Test
    public void waitsOnNextOpenChildThenFinalizes() {
        JobStateMachine parent = new JobStateMachine();
        ChildHandle first = attach(parent, true);
        attach(parent, true);
        ChildHandle open = attach(parent, false);
        FinishingState finishing = new FinishingState(parent.children);
        ResumeCancelHandler handler = new ResumeCancelHandler(parent, finishing, first, "done");
        // The handler must report that it cannot be cancelled.
        assertFalse(handler.isCancellable());

        // The first two children are completed, so the handler registers one completion handler on
        // the open child and leaves the parent unfinished.
        handler.onCancellation(null);
        assertFalse(parent.completed);
        assertNull(parent.children.closed);
        assertEquals(1, open.child.handlers.size());

        // Finishing the last child completes the sequence: the child list is closed with a value
        // of 2, further adds are refused, and the parent completes with "done".
        open.child.afterCompletion("child done");
        assertEquals(2, parent.children.closed.permissions);
        assertFalse(parent.children.add(new ChildHandle(parent.children, new JobStateMachine())));
        assertTrue(parent.completed);
        assertEquals("done", parent.state);
    }
}
