// Stand-in for Expo's core package.
package expo.modules.core;

public class BasePackage implements unnamed.ExpoPackage {
}
