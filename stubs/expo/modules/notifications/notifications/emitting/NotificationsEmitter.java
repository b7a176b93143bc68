// Stand-in for Expo's notifications emitter module.
package expo.modules.notifications.notifications.emitting;

public class NotificationsEmitter extends unnamed.ModuleBase {
}
