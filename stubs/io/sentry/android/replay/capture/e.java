// Stand-in for Sentry replay's session capture strategy: f() gives the segment id its caller sets.
package io.sentry.android.replay.capture;

public class e extends c {
    public int segmentId;

    @Override
    public int f() {
        return segmentId;
    }
}
