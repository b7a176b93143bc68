package unnamed;

/** A session opened on a registry. */
public final class SessionHandle {
    public final SessionRegistry owner;

    public SessionHandle(SessionRegistry owner) {
        this.owner = owner;
    }
}
