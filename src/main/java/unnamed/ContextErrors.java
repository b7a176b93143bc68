/*
 * Always throws IllegalStateException saying the app context is lost.
 */
package unnamed;

public final class ContextErrors {
    public static void missingContext() {
        throw new IllegalStateException("The app context is lost");
    }
}
