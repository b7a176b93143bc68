package unnamed;

/** An offset in dp, relative to the layout direction when rtlAware. */
public class Style {
    public final float offsetX;
    public final float offsetY;
    public final boolean rtlAware;

    public Style(float offsetX, float offsetY, boolean rtlAware) {
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        this.rtlAware = rtlAware;
    }
}
