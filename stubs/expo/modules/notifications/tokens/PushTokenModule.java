// Stand-in for Expo's push token module.
package expo.modules.notifications.tokens;

public class PushTokenModule extends unnamed.ModuleBase {
}
