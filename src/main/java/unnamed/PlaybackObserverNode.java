package unnamed;

/** A node showing playback progress (case 7 of MultiStateCoroutine). */
public class PlaybackObserverNode {
    public final PlaybackSource source;
    public volatile int updates;
    public volatile int position;
    public volatile int furthest;

    public PlaybackObserverNode(PlaybackSource source) {
        this.source = source;
    }
}
