// Stand-in for Sentry replay's base capture strategy: hands out segment ids and builds segments.
package io.sentry.android.replay.capture;

import io.sentry.protocol.w;
import java.util.Date;

public abstract class c {
    /** The current segment id. */
    public abstract int f();

    public static Segment c(c strategy, long gestureId, Date start, w replayId, int segmentId, int height, int width, int frameRate, int bitRate) {
        return new Segment(gestureId, start, replayId, segmentId, height, width, frameRate, bitRate);
    }

    /** A built replay segment. */
    public static final class Segment {
        public final long gestureId;
        public final Date start;
        public final w replayId;
        public final int segmentId;
        public final int height;
        public final int width;
        public final int frameRate;
        public final int bitRate;

        public Segment(long gestureId, Date start, w replayId, int segmentId, int height, int width, int frameRate, int bitRate) {
            this.gestureId = gestureId;
            this.start = start;
            this.replayId = replayId;
            this.segmentId = segmentId;
            this.height = height;
            this.width = width;
            this.frameRate = frameRate;
            this.bitRate = bitRate;
        }
    }
}
