package unnamed;

/** Waits for its source to fire (case 0 of MultiStateCoroutine). */
public class ListenerAwait {
    public final ListenerSource source = new ListenerSource();
}
