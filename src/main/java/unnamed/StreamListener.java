package unnamed;

/** Listens to a StreamSink's stream. */
public interface StreamListener {
}
