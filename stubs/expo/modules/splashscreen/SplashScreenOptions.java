// Stand-in for expo-splash-screen's SplashScreenOptions: the splash duration in ms.
package expo.modules.splashscreen;

public class SplashScreenOptions {
    private final long duration;

    public SplashScreenOptions(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }
}
