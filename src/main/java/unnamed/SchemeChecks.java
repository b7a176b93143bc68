/*
 * Checks a scheme's variant against monochrome; a null variant yields false.
 */
package unnamed;

public final class SchemeChecks {
    public static final String MONOCHROME = "monochrome";

    public static boolean isMonochrome(ThemeScheme scheme) {
        return MONOCHROME.equals(scheme.variant);
    }
}
