package unnamed;

/** What a session holder is made from: its delegate is prepared once the holder is set up. */
public final class SessionContext {
    public interface Delegate {
        void prepare();
    }

    public final Delegate delegate;

    public SessionContext(Delegate delegate) {
        this.delegate = delegate;
    }
}
