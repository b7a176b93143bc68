package unnamed;

/** A task that runs one action. */
public final class RunnableTask {
    public final Runnable action;

    public RunnableTask(Runnable action) {
        this.action = action;
    }
}
