/*
 * Tests the first character; empty text yields false instead of throwing.
 */
package unnamed;

public final class StringChecks {
    public static boolean startsWithChar(CharSequence text, char c) {
        return text.length() > 0 && text.charAt(0) == c;
    }
}
