package unnamed;

/** Keeps one shared session, made on first use. */
public class SessionRegistry {
    public SessionHandle instance;

    public synchronized Object getOrCreate() {
        if (instance == null) {
            instance = new SessionHandle(this);
        }
        return instance;
    }
}
