package unnamed;

public final class LayoutMath {
    /** The top of a box of the given size centred on the text: baseline + (extent - size) / divisor. */
    public static float baseline(float extent, float size, float divisor, int baseline) {
        return baseline + (extent - size) / divisor;
    }
}
