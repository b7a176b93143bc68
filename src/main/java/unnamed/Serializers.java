/*
 * Looks up a type's serializer in a static map keyed by its raw class.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The serializers known by class. */
public final class Serializers {
    public static final Map<Class, TypeSerializer> registered = new HashMap<>();

    public static TypeSerializer serializerFor(TypeRef type) {
        TypeSerializer serializer = registered.get(type.klass);
        // An unregistered class throws IllegalArgumentException naming the class, so callers never
        // get null.
        if (serializer == null) {
            throw new IllegalArgumentException("Serializer for class " + type.klass.getName() + " is not found");
        }
        return serializer;
    }
}
