/*
 * Last index of the text, its length minus one, so -1 when empty.
 */
package unnamed;

public final class Strings {
    private Strings() {
    }

    public static int lastIndex(CharSequence text) {
        return text.length() - 1;
    }
}
