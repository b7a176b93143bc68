package unnamed;

/** What a sharing strategy tells its upstream to do. */
public enum ShareCommand {
    START,
    STOP,
    STOP_AND_RESET_REPLAY_CACHE
}
