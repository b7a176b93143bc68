package unnamed;

/** Offsets sample timestamps so the first one lands on firstSampleTimestampUs. */
public final class TimestampAdjuster {
    public final long firstSampleTimestampUs;

    public TimestampAdjuster(long firstSampleTimestampUs) {
        this.firstSampleTimestampUs = firstSampleTimestampUs;
    }
}
