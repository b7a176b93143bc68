package unnamed;

/** Places content in a space by bias: -1 start/top, 0 center, 1 end/bottom. */
public final class ContentAlignment {
    public final float horizontalBias;
    public final float verticalBias;

    public ContentAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    /** size and space pack width high and height low; gives the packed offset of the content. */
    public long align(long size, long space, ReadingDirection direction) {
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2f;
        float centerY = ((int) space - (int) size) / 2f;
        float bias = direction == ReadingDirection.Ltr ? horizontalBias : -horizontalBias;
        return PackedOffset.pack(Math.round(centerX * (1 + bias)), Math.round(centerY * (1 + verticalBias)));
    }
}
