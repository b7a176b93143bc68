package unnamed;

/** An item whose current value the state holders follow. */
public final class ItemRef {
    public volatile Object value;

    public ItemRef(Object value) {
        this.value = value;
    }
}
