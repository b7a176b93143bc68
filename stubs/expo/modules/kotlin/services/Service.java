// Stand-in for Expo's service base.
package expo.modules.kotlin.services;

public interface Service {
}
