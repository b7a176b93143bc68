package unnamed;

/** The key of a bitmap pre-scaled for one span size, corner radius, source key and variant. */
public record ScaledImageKey(int width, int height, int radius, String key, String variant) {
}
