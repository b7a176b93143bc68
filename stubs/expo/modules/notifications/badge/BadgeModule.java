// Stand-in for Expo's badge module.
package expo.modules.notifications.badge;

public class BadgeModule extends unnamed.ModuleBase {
}
