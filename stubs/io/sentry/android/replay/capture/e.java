// Stand-in for Sentry replay's session capture strategy: counts its segments.
package io.sentry.android.replay.capture;

public class e extends c {
    public int segmentId;

    @Override
    public int f() {
        return segmentId;
    }
}
