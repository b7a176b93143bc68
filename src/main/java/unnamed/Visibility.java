/*
 * Re-exports Converter.PUBLIC under the name Visibility.PUBLIC.
 */
package unnamed;

public final class Visibility {
    public static final Converter PUBLIC = Converter.PUBLIC;
}
