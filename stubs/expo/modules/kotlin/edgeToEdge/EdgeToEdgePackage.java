// Stand-in for Expo's edge-to-edge package.
package expo.modules.kotlin.edgeToEdge;

public class EdgeToEdgePackage implements unnamed.ExpoPackage {
}
