package unnamed;

/** An audio session's queued items: the first size slots of items are in use. */
public final class AudioSession {
    public final Object[] items;
    public int size;

    public AudioSession(Object[] items, int size) {
        this.items = items;
        this.size = size;
    }
}
