/*
 * An Extractor that only keeps the byte allocator and int mode it was given.
 */
package unnamed;

public final class RawAudioExtractor implements Extractor {
    public final ByteAllocator allocator;
    public final int mode;

    public RawAudioExtractor(ByteAllocator allocator, int mode) {
        this.allocator = allocator;
        this.mode = mode;
    }
}
