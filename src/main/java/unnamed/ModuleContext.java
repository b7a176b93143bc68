package unnamed;

/** A module's operations and the key of the one a call runs. */
public class ModuleContext {
    public final ModuleOperations owner;
    public final String key;

    public ModuleContext(ModuleOperations owner, String key) {
        this.owner = owner;
        this.key = key;
    }
}
