/*
 * A ModuleBase subclass that declares no members of its own.
 */
package unnamed;

public class VideoModule extends ModuleBase {
}
