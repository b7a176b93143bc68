// Stand-in for Expo's web browser package.
package expo.modules.webbrowser;

public class WebBrowserPackage implements unnamed.ExpoPackage {
}
