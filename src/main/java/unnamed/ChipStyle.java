package unnamed;

/** A chip's colours and underline; null metrics take ChipSpan's defaults. */
public final class ChipStyle {
    public final ChipMetrics metrics;
    public final int textColor;
    public final int backgroundColor;
    public final boolean underline;

    public ChipStyle(ChipMetrics metrics, int textColor, int backgroundColor, boolean underline) {
        this.metrics = metrics;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
        this.underline = underline;
    }
}
