package unnamed;

import java.util.List;

public class TypeFactory {
    public static TypeRef simpleType(Class klass, boolean nullable, List arguments) {
        return new TypeRef(klass, nullable, arguments == null ? NoTypeArguments.INSTANCE : arguments);
    }

    public static TypeRef genericType(Class klass, boolean nullable, List arguments) {
        return simpleType(klass, nullable, arguments);
    }
}
