package unnamed;

/** Image sizing: the fallback size, corner radius, height cap, aspect ratio and scaling variant. */
public final class ImageStyle {
    public final float size;
    public final float cornerRadius;
    public final float maxHeight;
    public final float aspectRatio;
    public final String variant;

    public ImageStyle(float size, float cornerRadius, float maxHeight, float aspectRatio, String variant) {
        this.size = size;
        this.cornerRadius = cornerRadius;
        this.maxHeight = maxHeight;
        this.aspectRatio = aspectRatio;
        this.variant = variant;
    }
}
