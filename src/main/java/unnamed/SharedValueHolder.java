package unnamed;

/** A value shared between threads; a snapshot is a copy taken under its lock. */
public final class SharedValueHolder {
    public Object payload;

    public SharedValueHolder(Object payload) {
        this.payload = payload;
    }

    public synchronized SharedValueHolder snapshot() {
        return new SharedValueHolder(payload);
    }
}
