package unnamed;

/** A transition between two ends, each with its param and spec. */
public class ModuleOwner {
    public final Param first;
    public final Param second;
    public final Endpoint from;
    public final Endpoint to;
    public final Spec fromSpec;
    public final Spec toSpec;

    public ModuleOwner(Param first, Param second, Endpoint from, Endpoint to, Spec fromSpec, Spec toSpec) {
        this.first = first;
        this.second = second;
        this.from = from;
        this.to = to;
        this.fromSpec = fromSpec;
        this.toSpec = toSpec;
    }
}
