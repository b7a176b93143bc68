/*
 * Joins three strings by delegating to StringUtils.concat.
 */
package unnamed;

public final class StringConcat {
    public static String of(String first, String second, String third) {
        return StringUtils.concat(first, second, third);
    }
}
