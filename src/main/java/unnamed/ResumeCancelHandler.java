/*
 * Job completion node that, when invoked, moves on to the next child after parentHandle. It waits
 * for that child if it can; otherwise it closes the finishing state's node list and finalizes the
 * parent's state.
 */
package unnamed;

public final class ResumeCancelHandler extends JobNodeBase {
    public final JobStateMachine parent;
    public final FinishingState cont;
    public final ChildHandle parentHandle;
    public final Object state;

    public ResumeCancelHandler(JobStateMachine parent, FinishingState cont, ChildHandle parentHandle, Object state) {
        this.parent = parent;
        this.cont = cont;
        this.parentHandle = parentHandle;
        this.state = state;
    }

    @Override
    public final boolean isCancellable() {
        return false;
    }

    @Override
    public final void onCancellation(Throwable cause) {
        ChildHandle nextHandle = JobStateMachine.nextChildHandle(this.parentHandle);
        JobStateMachine parent = this.parent;
        FinishingState cont = this.cont;
        Object state = this.state;
        if (nextHandle == null || !parent.tryWaitForChild(cont, nextHandle, state)) {
            // After closing, the next child is looked up once more, so a child found only now is
            // still awaited instead of the state being finalized.
            cont.nodeList.close(new ClosedMarker(2), 2);
            ChildHandle retryHandle = JobStateMachine.nextChildHandle(this.parentHandle);
            if (retryHandle == null || !parent.tryWaitForChild(cont, retryHandle, state)) {
                parent.afterCompletion(parent.finalizeFinishingState(cont, state));
            }
        }
    }
}
