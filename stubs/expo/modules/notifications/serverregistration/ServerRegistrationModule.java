// Stand-in for Expo's server registration module.
package expo.modules.notifications.serverregistration;

public class ServerRegistrationModule extends unnamed.ModuleBase {
}
