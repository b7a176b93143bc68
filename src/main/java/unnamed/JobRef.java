package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A coroutine's job: active until it completes or is cancelled, with its children. */
public class JobRef implements Continuation {
    public final JobRef parent;
    public final List<JobRef> children = new ArrayList<>();
    public volatile boolean cancelled;
    public volatile boolean completed;
    public Object result;
    private final List<Continuation> waiters = new ArrayList<>();

    public JobRef(JobRef parent) {
        this.parent = parent;
        if (parent != null) {
            synchronized (parent.children) {
                parent.children.add(this);
            }
        }
    }

    public boolean isActive() {
        return !cancelled && !completed && (parent == null || parent.isActive());
    }

    public void cancel() {
        cancelled = true;
        synchronized (children) {
            for (JobRef child : children) {
                child.cancel();
            }
        }
    }

    @Override
    public Object getContext() {
        return this;
    }

    /** Resumes waiter with the result once this job completes; false if it already has. */
    public boolean addWaiter(Continuation waiter) {
        synchronized (waiters) {
            if (!completed) {
                waiters.add(waiter);
            }
            return !completed;
        }
    }

    /** The job's result, suspending until it completes; a failure is thrown. */
    public Object await(Continuation continuation) {
        if (addWaiter(continuation)) {
            return CoroutineMarkers.COROUTINE_SUSPENDED;
        }
        ResultChecks.throwOnFailure(result);
        return result;
    }

    @Override
    public void resumeWith(Object result) {
        List<Continuation> toResume;
        synchronized (waiters) {
            this.result = result;
            this.completed = true;
            toResume = new ArrayList<>(waiters);
            waiters.clear();
        }
        for (Continuation waiter : toResume) {
            waiter.resumeWith(result);
        }
    }
}
