package unnamed;

/** The size in pixels the host laid its content out at. */
public final class HostEvent {
    public final int width;
    public final int height;

    public HostEvent(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
