package unnamed;

/** Converts arguments: through a serializer for a kind, or by the type alone. */
public final class TypeConverter {
    public final TypeSerializer serializer;
    public final ConverterKinds kind;
    public final TypeRef type;

    public TypeConverter(TypeSerializer serializer, ConverterKinds kind) {
        this.serializer = serializer;
        this.kind = kind;
        this.type = null;
    }

    public TypeConverter(TypeRef type) {
        this.serializer = null;
        this.kind = null;
        this.type = type;
    }
}
