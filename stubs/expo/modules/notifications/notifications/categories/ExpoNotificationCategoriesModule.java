// Stand-in for Expo's notification categories module.
package expo.modules.notifications.notifications.categories;

public class ExpoNotificationCategoriesModule extends unnamed.ModuleBase {
}
