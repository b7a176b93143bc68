package unnamed;

/** A state cell written in the field-updater form set(owner, value); it holds its own value. */
public final class AtomicState {
    public volatile Object value;

    public void set(Object owner, Object value) {
        this.value = value;
    }
}
