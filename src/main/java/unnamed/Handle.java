package unnamed;

/** A scroll handle adding up the offsets dispatched to it. */
public final class Handle {
    public int source;
    public float x;
    public float y;

    public void dispatch(int source, long delta) {
        this.source = source;
        x += Float.intBitsToFloat((int) (delta >> 32));
        y += Float.intBitsToFloat((int) delta);
    }
}
