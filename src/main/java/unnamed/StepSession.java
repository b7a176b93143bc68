package unnamed;

/** A session with its step registry; closed once the session ends. */
public final class StepSession {
    private final StepRegistry stepRegistry = new StepRegistry();
    public volatile boolean closed;

    public boolean isClosed() {
        return closed;
    }

    public StepRegistry getStepRegistry() {
        return stepRegistry;
    }
}
