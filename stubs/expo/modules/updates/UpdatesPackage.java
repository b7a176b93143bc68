// Stand-in for Expo's updates package.
package expo.modules.updates;

public class UpdatesPackage implements unnamed.ExpoPackage {
}
