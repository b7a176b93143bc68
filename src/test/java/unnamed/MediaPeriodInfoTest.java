/*
 * Uses a minimal Period subclass to check what the MediaPeriodInfo constructor does with its
 * arguments. It copies the segment list, asks the PeriodTiming for a timeline while passing in the
 * period under construction, computes durationUs, and stores the adaptation sets as an empty or
 * unmodifiable list. An empty segment list is rejected.
 */
package unnamed;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.junit.Test;

public class MediaPeriodInfoTest {

    static final class Period extends MediaPeriodInfo {
        Period(List segments, PeriodTiming timing, List adaptationSets) {
            super(null, segments, timing, adaptationSets, null, null);
        }

        @Override
        public String getId() {
            return "p";
        }

        @Override
        public Representation getRepresentation() {
            return null;
        }

        @Override
        public SegmentTimeline getSegmentTimeline() {
            return timeline;
        }
    }

    @Test
    public void periodKeepsSegmentsTimelineAndDuration() {
        SegmentTimeline timeline = new SegmentTimeline();
        MediaPeriodInfo[] seen = new MediaPeriodInfo[1];
        // Overrides createTimeline only to capture which period it is called with.
        PeriodTiming timing = new PeriodTiming(timeline, 3, 1) {
            @Override
            public SegmentTimeline createTimeline(MediaPeriodInfo period) {
                seen[0] = period;
                return super.createTimeline(period);
            }
        };
        List<String> segments = new ArrayList<>(Arrays.asList("s1", "s2"));
        Period period = new Period(segments, timing, null);
        // This is added after construction, so seeing only s1 and s2 proves the constructor copied
        // the list.
        segments.add("s3");
        assertEquals(Arrays.asList("s1", "s2"), period.segments);
        assertSame(timeline, period.timeline);
        assertSame(period, seen[0]);
        // Timing built with 3 and 1 yields 333_333 microseconds.
        assertEquals(333_333L, period.durationUs);
        // A null adaptation set list becomes an empty list, and a supplied list cannot be added
        // to.
        assertEquals(Collections.emptyList(), period.adaptationSets);
        assertThrows(UnsupportedOperationException.class,
                () -> new Period(segments, new PeriodTiming(timeline, 1, 2), new ArrayList<>()).adaptationSets.add("a"));
    }

    @Test
    public void emptySegmentListIsRejected() {
        assertThrows(IllegalArgumentException.class,
                () -> new Period(Collections.emptyList(), new PeriodTiming(null, 1, 1), null));
    }
}
