package unnamed;

public final class EventState {
    public PendingSet pending;

    // Runs and clears the pending work; work added while flushing waits for the next flush.
    public static void flush(PendingSet set, Object source) {
        Runnable[] work = set.toArray(new Runnable[0]);
        set.clear();
        for (Runnable runnable : work) {
            runnable.run();
        }
    }
}
