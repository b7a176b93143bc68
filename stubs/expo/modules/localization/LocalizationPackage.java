// Stand-in for Expo's localization package.
package expo.modules.localization;

public class LocalizationPackage implements unnamed.ExpoPackage {
}
