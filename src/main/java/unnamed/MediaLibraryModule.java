/*
 * Declares a module that adds no members of its own to ModuleBase.
 */
package unnamed;

public class MediaLibraryModule extends ModuleBase {
}
