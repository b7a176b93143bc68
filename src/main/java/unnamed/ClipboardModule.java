/*
 * A ModuleBase subclass that adds no members of its own.
 */
package unnamed;

public class ClipboardModule extends ModuleBase {
}
