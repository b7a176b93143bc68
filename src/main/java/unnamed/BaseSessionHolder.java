package unnamed;

/** Keeps a session's context and records its events by key in the store. */
public class BaseSessionHolder {
    public final SessionStore store = new SessionStore();
    public SessionContext context;

    public BaseSessionHolder() {
    }

    public BaseSessionHolder(SessionContext context) {
        this.context = context;
    }

    public void onBind(SessionContext context) {
        this.context = context;
    }

    public void onEvent(int eventType, EventOptions options) {
        synchronized (store.lock) {
            store.entries.put(options.key, eventType);
        }
    }
}
