// Stand-in for Expo's updates module.
package expo.modules.updates;

public class UpdatesModule extends unnamed.ModuleBase {
}
