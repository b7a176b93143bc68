/*
 * A ModuleBase subclass adding no members of its own.
 */
package unnamed;

public class SplashCacheModule extends ModuleBase {
}
