/*
 * Abstract base for one media period. The constructor checks its inputs, keeps read-only segment
 * and adaptation set lists, and derives the timeline and the duration from a PeriodTiming.
 * Subclasses supply the id, the representation and a segment timeline through the abstract
 * methods.
 */
package unnamed;

import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

public abstract class MediaPeriodInfo {
    public final MetadataHolder manifest;

    public final ImmutableList segments;
    public final long durationUs;
    public final List adaptationSets;
    public final List events;
    public final List descriptors;
    public final SegmentTimeline timeline;

    public MediaPeriodInfo(MetadataHolder manifest, List segments, PeriodTiming timing, List adaptationSets, List events, List descriptors) {
        super();
        // At least one segment is required. An empty list fails this check before any field is
        // set.
        IndexChecks.checkArgument(!segments.isEmpty());
        this.manifest = manifest;
        this.segments = ImmutableList.copyOf(segments);
        if (adaptationSets == null) {
            adaptationSets = Collections.EMPTY_LIST;
        } else {
            adaptationSets = Collections.unmodifiableList(adaptationSets);
        }

        this.adaptationSets = adaptationSets;
        // events and descriptors are stored as passed, without the unmodifiable wrapper used
        // above.
        this.events = events;
        this.descriptors = descriptors;

        // Runs while construction is still going, so createTimeline sees durationUs still at 0.
        this.timeline = timing.createTimeline(this);
        long timeOffset = timing.timeOffset;
        long timescale = timing.timescale;
        // Turns timeOffset from timescale units into microseconds, rounding down.
        this.durationUs = MediaUtil.scaleValue(timeOffset, 1000000L, timescale, RoundingMode.DOWN);
    }

    public abstract String getId();

    public abstract Representation getRepresentation();

    public abstract SegmentTimeline getSegmentTimeline();

}
