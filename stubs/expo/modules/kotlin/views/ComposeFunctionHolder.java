// Stand-in for Expo's ComposeFunctionHolder: a compose function passed from JS, typed by its scope.
package expo.modules.kotlin.views;

public class ComposeFunctionHolder<T> {
}
