// Stand-in for Expo's Either type (a value of one of two types).
package expo.modules.kotlin.types;

public class Either<F, S> {
}
