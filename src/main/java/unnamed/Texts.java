/*
 * Joins three strings by handing them straight to StringUtils.concat.
 */
package unnamed;

public final class Texts {
    public static String concat(String first, String second, String third) {
        return StringUtils.concat(first, second, third);
    }
}
