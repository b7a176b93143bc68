// Stand-in for Sentry replay's screenshot recorder config: recording width, height, frame rate and bit rate.
package io.sentry.android.replay;

public final class b0 {
    public final int a;
    public final int b;
    public final int e;
    public final int f;

    public b0(int width, int height, int frameRate, int bitRate) {
        this.a = width;
        this.b = height;
        this.e = frameRate;
        this.f = bitRate;
    }
}
