// Stand-in for Expo's notification permissions module.
package expo.modules.notifications.permissions;

public class NotificationPermissionsModule extends unnamed.ModuleBase {
}
