package unnamed;

/** A scroll offset (packed like FloatPair) and whether the scroll runs reversed. */
public final class ScrollDelta {
    public final long offset;
    public final boolean reversed;

    public ScrollDelta(long offset, boolean reversed) {
        this.offset = offset;
        this.reversed = reversed;
    }
}
