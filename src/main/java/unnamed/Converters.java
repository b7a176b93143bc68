/*
 * Makes a fresh TypeConverter for the given type reference on every call.
 */
package unnamed;

public class Converters {
    public static TypeConverter forType(TypeRef type) {
        return new TypeConverter(type);
    }
}
