// Stand-in for Expo's sharing package.
package expo.modules.sharing;

public class SharingPackage implements unnamed.ExpoPackage {
}
