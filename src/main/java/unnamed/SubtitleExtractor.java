/*
 * An Extractor holding a byte allocator and an int mode; the code here only stores them.
 */
package unnamed;

public final class SubtitleExtractor implements Extractor {
    public final ByteAllocator allocator;
    public final int mode;

    public SubtitleExtractor(ByteAllocator allocator, int mode) {
        this.allocator = allocator;
        this.mode = mode;
    }
}
