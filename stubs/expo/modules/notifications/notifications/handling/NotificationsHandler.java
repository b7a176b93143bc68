// Stand-in for Expo's notifications handler module.
package expo.modules.notifications.notifications.handling;

public class NotificationsHandler extends unnamed.ModuleBase {
}
