// Stand-in for Expo's notification scheduler module.
package expo.modules.notifications.notifications.scheduling;

public class NotificationScheduler extends unnamed.ModuleBase {
}
