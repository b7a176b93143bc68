// Stand-in for Expo's notifications package.
package expo.modules.notifications;

public class NotificationsPackage implements unnamed.ExpoPackage {
}
