// Stand-in for Expo's background notification tasks module.
package expo.modules.notifications.notifications.background;

public class ExpoBackgroundNotificationTasksModule extends unnamed.ModuleBase {
}
