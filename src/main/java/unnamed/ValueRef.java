package unnamed;

/** A value handed by reference to a call made under a lock. */
public final class ValueRef {
    public Object value;

    public ValueRef(Object value) {
        this.value = value;
    }
}
