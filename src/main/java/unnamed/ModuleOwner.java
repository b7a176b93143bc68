package unnamed;

/**
 * A declaration (a package) that belongs to a module; also a transition between two ends, each with
 * its param and spec.
 */
public class ModuleOwner implements DeclarationSymbol {
    private BuiltInModule module;
    public Param first;
    public Param second;
    public Endpoint from;
    public Endpoint to;
    public Spec fromSpec;
    public Spec toSpec;

    public ModuleOwner(BuiltInModule module) {
        this.module = module;
    }

    public ModuleOwner(Param first, Param second, Endpoint from, Endpoint to, Spec fromSpec, Spec toSpec) {
        this.first = first;
        this.second = second;
        this.from = from;
        this.to = to;
        this.fromSpec = fromSpec;
        this.toSpec = toSpec;
    }

    public BuiltInModule getModule() {
        return module;
    }
}
