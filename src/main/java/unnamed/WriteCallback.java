package unnamed;

/** Told when a StreamSink has written a chunk. */
public interface WriteCallback {
}
