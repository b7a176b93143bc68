package unnamed;

/** A key that makes the state kept under it. */
public abstract class KeyBase {
    public abstract Object createState();
}
