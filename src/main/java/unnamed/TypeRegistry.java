package unnamed;

/** The shared registry the type factory works for. */
public final class TypeRegistry {
    public static final TypeRegistry INSTANCE = new TypeRegistry();
}
