/*
 * String-building helpers: finishWith appends to, and so changes, the caller's builder before
 * returning all its text, while joinParts starts a new builder the caller can keep extending.
 */
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    public static String finishWith(StringBuilder sb, long value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder joinParts(String first, int second, String third, int fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }
}
