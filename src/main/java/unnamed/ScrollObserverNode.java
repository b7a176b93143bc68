package unnamed;

/** A node following a scroll offset (case 25 of MultiStateCoroutine). */
public class ScrollObserverNode {
    public final IntCell scrollOffset = new IntCell();
    public volatile Object observedOffset;
}
