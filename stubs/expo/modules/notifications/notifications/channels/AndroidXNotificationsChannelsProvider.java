// Stand-in for Expo's notification channels provider.
package expo.modules.notifications.notifications.channels;

public class AndroidXNotificationsChannelsProvider extends unnamed.ModuleBase {
}
