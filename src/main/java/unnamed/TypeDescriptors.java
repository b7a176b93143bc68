/*
 * Ready-made non-nullable descriptors for float and String, plus three aliases for the
 * three-argument TypeFactory.typeOf.
 */
package unnamed;

import java.util.List;

public final class TypeDescriptors extends TypeFactory {
    public static final TypeDescriptor FLOAT = typeOf(float.class, false, null);
    public static final TypeDescriptor STRING = typeOf(String.class, false, null);
    /**
     * Declared after STRING so the static initializer has already set it; if moved above STRING,
     * keyType would be null.
     */
    public static final TypeDescriptor keyType = STRING;

    /**
     * genericTypeOf, ofClass and ofGeneric pass their arguments straight through, so they behave
     * the same.
     */
    public static TypeDescriptor genericTypeOf(Class cls, boolean nullable, List arguments) {
        return typeOf(cls, nullable, arguments);
    }

    public static TypeDescriptor ofClass(Class cls, boolean nullable, List arguments) {
        return typeOf(cls, nullable, arguments);
    }

    public static TypeDescriptor ofGeneric(Class cls, boolean nullable, List arguments) {
        return typeOf(cls, nullable, arguments);
    }
}
