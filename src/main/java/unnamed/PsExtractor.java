/*
 * An Extractor that only stores its settings, all final and set once by the constructor: two int
 * modes, a byte allocator, a timestamp adjuster and a chunk index.
 */
package unnamed;

public final class PsExtractor implements Extractor {
    public final int streamMode;
    public final int mode;
    public final ByteAllocator allocator;
    public final TimestampAdjuster adjuster;
    public final ChunkIndex chunkIndex;

    public PsExtractor(int streamMode, int mode, ByteAllocator allocator, TimestampAdjuster adjuster, ChunkIndex chunkIndex) {
        this.streamMode = streamMode;
        this.mode = mode;
        this.allocator = allocator;
        this.adjuster = adjuster;
        this.chunkIndex = chunkIndex;
    }
}
