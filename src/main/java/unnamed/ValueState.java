package unnamed;

/** A readable state value. */
public interface ValueState {
    Object getValue();
}
