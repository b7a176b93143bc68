package unnamed;

/** A holder of one value. */
public final class Input {
    public Object value;

    public Input(Object value) {
        this.value = value;
    }
}
