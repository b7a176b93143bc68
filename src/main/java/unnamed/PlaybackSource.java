package unnamed;

/** Emits a player's playback positions. */
public class PlaybackSource extends SharedFlowHandle {
    public Flow updates() {
        return this;
    }
}
