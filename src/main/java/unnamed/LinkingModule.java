/*
 * A ModuleBase subclass that adds nothing of its own.
 */
package unnamed;

public class LinkingModule extends ModuleBase {
}
