/*
 * Gets Kotlin class objects for Java classes, and builds non-nullable TypeRefs through
 * TypeFactory, with or without one type argument.
 */
package unnamed;

import java.util.Collections;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class TypeReflection {
    public static final TypeReflection factory = new TypeReflection();

    public KClass kotlinClassOf(Class klass) {
        return Reflection.getOrCreateKotlinClass(klass);
    }

    public static TypeRef typeOf(Class klass) {
        return TypeFactory.simpleType(klass, false, null);
    }

    /**
     * The argument becomes a one-element list; a null argument is kept as a null element.
     */
    public static TypeRef typeOfGeneric(Class klass, TypeRef argument) {
        return TypeFactory.genericType(klass, false, Collections.singletonList(argument));
    }
}
