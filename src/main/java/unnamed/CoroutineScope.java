package unnamed;

/** A scope whose job parents the coroutines launched in it; active until cancelled. */
public class CoroutineScope {
    public final JobRef job;

    public CoroutineScope() {
        this(new JobRef(null));
    }

    public CoroutineScope(JobRef job) {
        this.job = job;
    }

    public boolean isActive() {
        return !job.cancelled;
    }

    public Object getCoroutineContext() {
        return job;
    }

    public void cancel() {
        job.cancel();
    }
}
