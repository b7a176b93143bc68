package unnamed;

public final class ToneCurves {
    /** The tone between the standard-contrast tone and the higher-contrast one, at the given contrast level (0 to 1). */
    public static double resolve(double standard, double higher, double contrastLevel) {
        return standard + (higher - standard) * contrastLevel;
    }
}
