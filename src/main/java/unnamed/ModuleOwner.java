package unnamed;

/** A declaration (a package) that belongs to a module. */
public class ModuleOwner implements DeclarationSymbol {
    private final BuiltInModule module;

    public ModuleOwner(BuiltInModule module) {
        this.module = module;
    }

    public BuiltInModule getModule() {
        return module;
    }
}
