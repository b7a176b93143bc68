package unnamed;

/** How frames are scaled to bitmaps. */
public class BitmapScaleConfig {
}
