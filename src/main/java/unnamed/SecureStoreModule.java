/*
 * A ModuleBase subclass that adds nothing beyond its base.
 */
package unnamed;

public class SecureStoreModule extends ModuleBase {
}
