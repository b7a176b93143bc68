package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A job with a list of children: it completes once each child it waits on has completed. */
public class JobStateMachine {
    /** The children; once closed for permission 2 it takes no new child. */
    public static final class NodeList extends ArrayList<ChildHandle> {
        public ClosedMarker closed;

        @Override
        public synchronized boolean add(ChildHandle handle) {
            return (closed == null || (closed.permissions & 2) == 0) && super.add(handle);
        }

        public synchronized void close(ClosedMarker marker, int permission) {
            closed = marker;
        }
    }

    public final NodeList children = new NodeList();
    public final List<JobNodeBase> handlers = new ArrayList<>();
    public boolean completed;
    public Object state;

    public static ChildHandle nextChildHandle(ChildHandle handle) {
        synchronized (handle.list) {
            int next = handle.list.indexOf(handle) + 1;
            return next < handle.list.size() ? handle.list.get(next) : null;
        }
    }

    /** Waits on the first child from handle on that has not completed; false when there is none. */
    public boolean tryWaitForChild(FinishingState state, ChildHandle handle, Object proposedUpdate) {
        for (ChildHandle h = handle; h != null; h = nextChildHandle(h)) {
            synchronized (h.child) {
                if (!h.child.completed) {
                    h.child.handlers.add(new ResumeCancelHandler(this, state, h, proposedUpdate));
                    return true;
                }
            }
        }
        return false;
    }

    public Object finalizeFinishingState(FinishingState finishing, Object proposedUpdate) {
        state = proposedUpdate;
        return proposedUpdate;
    }

    /** Marks the job completed and runs the handlers waiting on it. */
    public void afterCompletion(Object finalState) {
        List<JobNodeBase> waiting;
        synchronized (this) {
            completed = true;
            waiting = new ArrayList<>(handlers);
            handlers.clear();
        }
        Throwable cause = ResultChecks.exceptionOrNull(finalState);
        for (JobNodeBase handler : waiting) {
            handler.onCancellation(cause);
        }
    }
}
