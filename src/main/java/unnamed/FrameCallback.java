package unnamed;

/** Told when a StreamSink commits a frame. */
public interface FrameCallback {
}
