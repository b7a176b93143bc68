package unnamed;

/** A node that acts once its timeout passes (case 22 of MultiStateCoroutine). */
public class TimeoutNode {
    public final long timeoutMillis;
    private final Runnable action;

    public TimeoutNode(long timeoutMillis, Runnable action) {
        this.timeoutMillis = timeoutMillis;
        this.action = action;
    }

    public void onTimeout() {
        action.run();
    }
}
