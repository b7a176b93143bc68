// Stand-in for Expo's linking package.
package expo.modules.linking;

public class ExpoLinkingPackage implements unnamed.ExpoPackage {
}
