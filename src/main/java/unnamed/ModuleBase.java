package unnamed;

/** Base of the module classes the Expo host registers. */
public abstract class ModuleBase {
}
