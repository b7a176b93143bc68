// Stand-in for Expo's topic subscription module.
package expo.modules.notifications.topics;

public class TopicSubscriptionModule extends unnamed.ModuleBase {
}
