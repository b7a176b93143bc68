package unnamed;

/** An action run after a short delay (case 6 of MultiStateCoroutine). */
public class DelayedAction {
    private final Runnable action;

    public DelayedAction(Runnable action) {
        this.action = action;
    }

    public static void run(DelayedAction delayed) {
        delayed.action.run();
    }
}
