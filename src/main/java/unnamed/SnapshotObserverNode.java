package unnamed;

/** A node that takes on the value of the state it observes (case 5 of MultiStateCoroutine). */
public class SnapshotObserverNode {
    public volatile Object state;
    public volatile Object value;
}
