package unnamed;

/** Attributes of a type; the built-in types carry none. */
public final class TypeAttributeSet {
    public static final TypeAttributeSet EMPTY = new TypeAttributeSet();
}
