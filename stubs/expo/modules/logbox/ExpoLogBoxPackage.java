// Stand-in for Expo's LogBox package.
package expo.modules.logbox;

public class ExpoLogBoxPackage implements unnamed.ExpoPackage {
}
