/*
 * Builds type descriptions in two forms: a TypeDescriptor for a class or class symbol, and a
 * TypeRef for a class with TypeRef arguments. Each Class-based typeOf overload funnels into the
 * three-argument typeOf, which passes a null argument list on for TypeDescriptor to replace with
 * an empty list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TypeFactory {
    public static TypeDescriptor typeOf(Class cls, boolean nullable, List arguments) {
        return new TypeDescriptor(cls, nullable, arguments);
    }

    public static TypeDescriptor typeOf(Class cls) {
        return typeOf(cls, false, null);
    }

    public static TypeDescriptor nullableTypeOf(Class cls) {
        return typeOf(cls, true, null);
    }

    /**
     * singletonList gives a fixed one-element list.
     */
    public static TypeDescriptor typeOfWithArgument(Class cls, TypeArgument argument) {
        return typeOf(cls, false, Collections.singletonList(argument));
    }

    /**
     * Arrays.asList gives a fixed-size list in the order first, second.
     */
    public static TypeDescriptor typeOfWithArguments(Class cls, TypeArgument first, TypeArgument second) {
        return typeOf(cls, false, Arrays.asList(first, second));
    }

    /**
     * The result is always non-nullable, whatever the symbol.
     */
    public static TypeDescriptor simpleType(TypeAttributeSet attributes, ClassSymbol cls, List arguments) {
        return new TypeDescriptor(cls, false, arguments);
    }

    /**
     * A null argument list becomes NoTypeArguments.INSTANCE, so a TypeRef built here never holds
     * null arguments.
     */
    public static TypeRef simpleType(Class klass, boolean nullable, List arguments) {
        return new TypeRef(klass, nullable, arguments == null ? NoTypeArguments.INSTANCE : arguments);
    }

    /**
     * Gives the same result as simpleType.
     */
    public static TypeRef genericType(Class klass, boolean nullable, List arguments) {
        return simpleType(klass, nullable, arguments);
    }
}
