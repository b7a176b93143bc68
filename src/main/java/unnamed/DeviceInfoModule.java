/*
 * Adds no members of its own; inherits all behaviour from ModuleBase.
 */
package unnamed;

public class DeviceInfoModule extends ModuleBase {
}
