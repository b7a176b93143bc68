// Stand-in for expo.modules.ui.RangeSliderRange (Expo UI's range slider event payload): the range's start and end.
package expo.modules.ui;

public final class RangeSliderRange {
    public final float start;
    public final float end;

    public RangeSliderRange(float start, float end) {
        this.start = start;
        this.end = end;
    }
}
