package unnamed;

/** A state holding one value. */
public class StateValue {
    public Object value;

    public Object getValue() {
        return value;
    }

    public void setValue(Object value) {
        this.value = value;
    }
}
