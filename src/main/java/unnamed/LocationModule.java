/*
 * A ModuleBase subclass with no members of its own.
 */
package unnamed;

public class LocationModule extends ModuleBase {
}
