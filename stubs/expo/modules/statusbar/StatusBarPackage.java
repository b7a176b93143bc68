// Stand-in for Expo's status bar package.
package expo.modules.statusbar;

public class StatusBarPackage implements unnamed.ExpoPackage {
}
