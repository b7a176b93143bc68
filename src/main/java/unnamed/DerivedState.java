package unnamed;

/** A state whose value is computed from its calculation on every read. */
public final class DerivedState extends StateValue {
    public final Producer calculation;

    public DerivedState(Producer calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
