package unnamed;

/** Image sizing: the fallback size, corner radius, width cap, aspect ratio and scaling variant. */
public final class ImageStyle {
    public final float size;
    public final float baseline;
    public final float maxHeight;
    public final float aspectRatio;
    public final String variant;

    public ImageStyle(float size, float baseline, float maxHeight, float aspectRatio, String variant) {
        this.size = size;
        this.baseline = baseline;
        this.maxHeight = maxHeight;
        this.aspectRatio = aspectRatio;
        this.variant = variant;
    }
}
