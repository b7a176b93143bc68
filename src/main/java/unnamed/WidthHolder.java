package unnamed;

/** One thread's chip measurement: the last width and the width available to the chip. */
public final class WidthHolder {
    public volatile int width;
    public volatile float available = Float.MAX_VALUE;
}
