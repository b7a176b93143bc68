package unnamed;

/** A closable scope: its state and close cause change under its lock. */
public class Scope {
    public final Object lock = new Object();
    public final AtomicState state = new AtomicState();
    public Throwable closeCause;
}
