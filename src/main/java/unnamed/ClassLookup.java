package unnamed;

public final class ClassLookup {
    /** The class with this id in the module, or null. */
    public static ClassSymbol findClass(BuiltInModule module, ClassIdentifier id) {
        return module.classes.get(id);
    }
}
