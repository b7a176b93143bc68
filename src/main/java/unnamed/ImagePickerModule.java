/*
 * A module with no members of its own beyond ModuleBase.
 */
package unnamed;

public class ImagePickerModule extends ModuleBase {
}
