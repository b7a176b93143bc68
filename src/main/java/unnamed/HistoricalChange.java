/*
 * Holds five values fixed at construction: two times, a position, a scale factor and an offset.
 */
package unnamed;

public final class HistoricalChange {
    public final long uptimeMillis;
    public final long position;
    public final float scaleFactor;
    public final long panOffset;
    public final long eventTime;

    public HistoricalChange(long uptimeMillis, long position, float scaleFactor, long panOffset, long eventTime) {
        this.uptimeMillis = uptimeMillis;
        this.position = position;
        this.scaleFactor = scaleFactor;
        this.panOffset = panOffset;
        this.eventTime = eventTime;
    }

    /**
     * Position and panOffset go through OffsetFormatter; uptimeMillis and scaleFactor print as raw
     * numbers, and eventTime is not printed.
     */
    @Override
    public final String toString() {
        String posStr = OffsetFormatter.format(position);
        String pOffsetStr = OffsetFormatter.format(panOffset);
        return "HistoricalChange(" + "uptimeMillis=" + uptimeMillis + ", " + "position=" + posStr + ", " + "scaleFactor=" + scaleFactor + ", " + "panOffset=" + pOffsetStr + ")";
    }
}
