// Stand-in for Expo's notification channel group module.
package expo.modules.notifications.notifications.channels;

public class NotificationChannelGroupManagerModule extends unnamed.ModuleBase {
}
