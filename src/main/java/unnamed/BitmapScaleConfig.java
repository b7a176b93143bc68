package unnamed;

/** The largest width or height a bitmap may keep. */
public class BitmapScaleConfig {
    public final int maxSize;

    public BitmapScaleConfig(int maxSize) {
        this.maxSize = maxSize;
    }
}
