/*
 * A module with no members of its own beyond ModuleBase.
 */
package unnamed;

public class FileSystemModule extends ModuleBase {
}
