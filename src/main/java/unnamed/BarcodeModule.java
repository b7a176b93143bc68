/*
 * A ModuleBase subclass that adds no members.
 */
package unnamed;

public class BarcodeModule extends ModuleBase {
}
