package unnamed;

/** Hands out byte buffers of one size. */
public final class ByteAllocator {
    public final int size;

    public ByteAllocator(int size) {
        this.size = size;
    }
}
