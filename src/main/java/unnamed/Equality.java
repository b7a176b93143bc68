/*
 * Null-safe equality: two nulls are equal, otherwise a's equals decides.
 */
package unnamed;

public final class Equality {
    public static boolean equal(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }
}
