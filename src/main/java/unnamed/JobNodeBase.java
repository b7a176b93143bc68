package unnamed;

/** A handler installed on a job; run when the job it waits on completes. */
public abstract class JobNodeBase {
    public abstract boolean isCancellable();

    public abstract void onCancellation(Throwable cause);
}
