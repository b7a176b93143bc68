/*
 * Asks a coroutine scope whether it is still active.
 */
package unnamed;

public class ScopeUtils {
    public static boolean isActive(CoroutineScope scope) {
        return scope.isActive();
    }
}
