package unnamed;

/** Runs when a scheduled time comes. */
public interface TimedCallback extends Runnable {
}
