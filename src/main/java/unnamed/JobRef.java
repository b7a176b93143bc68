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
    public void resumeWith(Object result) {
        this.result = result;
        this.completed = true;
    }
}
