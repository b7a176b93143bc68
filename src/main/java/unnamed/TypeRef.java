package unnamed;

import java.util.List;

/** A type: its class, nullability and type arguments. */
public final class TypeRef {
    public final Class klass;
    public final boolean nullable;
    public final List<TypeRef> arguments;

    public TypeRef(Class klass, boolean nullable, List<TypeRef> arguments) {
        this.klass = klass;
        this.nullable = nullable;
        this.arguments = arguments;
    }
}
