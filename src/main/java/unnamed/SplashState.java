package unnamed;

/** The splash screen's process-wide state. */
public final class SplashState {
    public static volatile boolean loaded;
    public static volatile long duration;

    private SplashState() {
    }
}
