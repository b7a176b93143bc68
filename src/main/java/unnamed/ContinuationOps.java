package unnamed;

public final class ContinuationOps {
    private ContinuationOps() {
    }

    /** The runtime has no dispatchers, so a continuation is its own intercepted form. */
    public static Continuation intercepted(Continuation continuation) {
        return continuation;
    }
}
