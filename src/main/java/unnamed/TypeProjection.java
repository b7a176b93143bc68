/*
 * Wraps a type descriptor as a new invariant type argument.
 */
package unnamed;

public final class TypeProjection {
    public static TypeArgument invariant(TypeDescriptor type) {
        return new TypeArgument(type);
    }
}
