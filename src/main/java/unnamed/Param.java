package unnamed;

public final class Param {
    public final Object value;
    public final Spec spec;
    public final Object label;
    public final int flags;

    public Param(Object value, Spec spec, Object label, int flags) {
        this.value = value;
        this.spec = spec;
        this.label = label;
        this.flags = flags;
    }
}
