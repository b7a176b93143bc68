/*
 * A ModuleBase subclass with no fields or methods of its own.
 */
package unnamed;

public class ScreenOrientationModule extends ModuleBase {
}
