// Stand-in for Expo's notification channel module.
package expo.modules.notifications.notifications.channels;

public class NotificationChannelManagerModule extends unnamed.ModuleBase {
}
