package unnamed;

/** A state whose value can be read and set. */
public class MutableValueState implements ValueState {
    public volatile Object value;

    @Override
    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
