// Stand-in for Expo's React adapter package.
package expo.modules.adapters.react;

public class ReactAdapterPackage implements unnamed.ExpoPackage {
}
