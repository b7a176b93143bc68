/*
 * A ModuleBase subclass that adds nothing to its base.
 */
package unnamed;

public class KeepAwakeModule extends ModuleBase {
}
