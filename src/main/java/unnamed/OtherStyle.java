package unnamed;

public final class OtherStyle extends Style {
    public OtherStyle(float offsetX, float offsetY, boolean rtlAware) {
        super(offsetX, offsetY, rtlAware);
    }
}
