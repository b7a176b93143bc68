package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * A coroutine's job: active until it completes or is cancelled. Its children are the machine's
 * node list; once its own body has finished it completes after the last of them.
 */
public class JobRef extends JobStateMachine implements Continuation {
    public final JobRef parent;
    public volatile boolean cancelled;

    public JobRef(JobRef parent) {
        this.parent = parent;
        if (parent != null) {
            parent.children.add(new ChildHandle(parent.children, this));
            cancelled = parent.cancelled;
        }
    }

    public boolean isActive() {
        return !cancelled && !completed && (parent == null || parent.isActive());
    }

    /** Cancels this job and its children; the cancellable handlers (the waits in it) run and leave. */
    public void cancel() {
        List<JobNodeBase> cancelling = new ArrayList<>();
        synchronized (this) {
            cancelled = true;
            for (JobNodeBase handler : handlers) {
                if (handler.isCancellable()) {
                    cancelling.add(handler);
                }
            }
            handlers.removeAll(cancelling);
        }
        CancellationException cause = new CancellationException("Job was cancelled");
        for (JobNodeBase handler : cancelling) {
            handler.onCancellation(cause);
        }
        List<ChildHandle> current;
        synchronized (children) {
            current = new ArrayList<>(children);
        }
        for (ChildHandle handle : current) {
            ((JobRef) handle.child).cancel();
        }
    }

    /** Keeps a cancellable handler until it is removed; false, keeping nothing, if already cancelled. */
    public synchronized boolean addCancelHandler(JobNodeBase handler) {
        if (!cancelled) {
            handlers.add(handler);
        }
        return !cancelled;
    }

    public synchronized void removeHandler(JobNodeBase handler) {
        handlers.remove(handler);
    }

    @Override
    public Object getContext() {
        return this;
    }

    /** Resumes waiter with the final state once this job completes; null if it already has. */
    public JobNodeBase addWaiter(Continuation waiter) {
        JobNodeBase handler = new JobNodeBase() {
            @Override
            public boolean isCancellable() {
                return false;
            }

            @Override
            public void onCancellation(Throwable cause) {
                waiter.resumeWith(state);
            }
        };
        synchronized (this) {
            if (!completed) {
                handlers.add(handler);
            }
            return completed ? null : handler;
        }
    }

    /** The job's result, suspending until it completes; a failure is thrown. */
    public Object await(Continuation continuation) {
        CancellableWaiter waiter = new CancellableWaiter(1, continuation);
        JobNodeBase handler = addWaiter(waiter);
        if (handler == null) {
            ResultChecks.throwOnFailure(state);
            return state;
        }
        waiter.invokeOnCancellation(() -> removeHandler(handler));
        waiter.initCancellability();
        return waiter.getResult();
    }

    /** The body finished with result: completes now, or after the children still running. */
    @Override
    public void resumeWith(Object result) {
        FinishingState finishing = new FinishingState(children);
        if (!waitForAnyChild(finishing, result)) {
            // Closed first, so a child added meanwhile is found by the second look.
            children.close(new ClosedMarker(2), 2);
            if (!waitForAnyChild(finishing, result)) {
                afterCompletion(finalizeFinishingState(finishing, result));
            }
        }
    }

    private boolean waitForAnyChild(FinishingState finishing, Object result) {
        ChildHandle first;
        synchronized (children) {
            first = children.isEmpty() ? null : children.get(0);
        }
        return first != null && tryWaitForChild(finishing, first, result);
    }
}
