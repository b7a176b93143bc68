/*
 * Declares a stream sink: start and stop hooks, counting ready items for a time, writing chunks,
 * pushing packets, committing frames, reading a position and registering a listener.
 */
package unnamed;

import java.util.List;

public interface StreamSink {
    void onStart();
    void onStop();

    int countReady(long timeUs, List items);

    void writeChunk(ChunkSource source, long flags, List packets, WriteCallback callback);
    boolean tryPush(long timeUs, StreamListener listener, List packets);
    boolean commitFrame(StreamListener listener, boolean flush, BitmapScaleConfig scaleConfig, FrameCallback callback);
    long readPosition(long mask, PositionRef ref);

    void registerListener(StreamListener listener);

}
