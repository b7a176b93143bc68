/*
 * Concatenates a prefix with a value's string form; a null value becomes "null".
 */
package unnamed;

public final class StringHelper {
    private StringHelper() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
