package unnamed;

/** ExpoModulesRegistry's companion object. */
public final class ModuleCompanion {
}
