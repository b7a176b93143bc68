// Stand-in for Expo's notification presentation module.
package expo.modules.notifications.notifications.presentation;

public class ExpoNotificationPresentationModule extends unnamed.ModuleBase {
}
