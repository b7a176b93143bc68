package unnamed;

public final class OggExtractor implements Extractor {
    public final int mode;
    public final ByteAllocator allocator;

    public OggExtractor(int mode, ByteAllocator allocator) {
        this.mode = mode;
        this.allocator = allocator;
    }
}
