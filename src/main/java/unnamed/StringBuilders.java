/*
 * Appends value then suffix to the caller's builder, changing it, and returns its full text.
 */
package unnamed;

public final class StringBuilders {
    private StringBuilders() {
    }

    public static String appendAndBuild(StringBuilder sb, String value, String suffix) {
        return sb.append(value).append(suffix).toString();
    }
}
