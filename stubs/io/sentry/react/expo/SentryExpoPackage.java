// Stand-in for Sentry's Expo package.
package io.sentry.react.expo;

public class SentryExpoPackage implements unnamed.ExpoPackage {
}
