package unnamed;

/** Loads calendar events; ensureReady prepares it once, or again when asked to reload. */
public final class EventLoader {
    public int preparations;

    public void ensureReady(boolean reload) {
        if (preparations == 0 || reload) {
            preparations++;
        }
    }
}
