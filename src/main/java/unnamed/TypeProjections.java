package unnamed;

public final class TypeProjections {
    // An invariant argument is the type itself.
    public static TypeRef invariant(TypeRef type) {
        return type;
    }
}
