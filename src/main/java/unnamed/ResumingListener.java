package unnamed;

/** Fires once: leaves the owner's source and resumes the waiter with the value. */
public class ResumingListener implements Runnable {
    private final CancellableWaiter waiter;
    private final ListenerAwait owner;
    private final Object value;

    public ResumingListener(CancellableWaiter waiter, ListenerAwait owner, Object value) {
        this.waiter = waiter;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        owner.source.listeners.remove(this);
        waiter.resumeWith(value);
    }
}
