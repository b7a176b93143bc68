package unnamed;

/** A period's timescale and time offset, and the timeline it gives each period. */
public class PeriodTiming {
    public final SegmentTimeline timeline;
    public final long timescale;
    public final long timeOffset;

    public PeriodTiming(SegmentTimeline timeline, long timescale, long timeOffset) {
        this.timeline = timeline;
        this.timescale = timescale;
        this.timeOffset = timeOffset;
    }

    public SegmentTimeline createTimeline(MediaPeriodInfo period) {
        return timeline;
    }
}
