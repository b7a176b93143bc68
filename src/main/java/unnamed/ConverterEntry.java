/*
 * Holds a type converter together with one extra value, both set once.
 */
package unnamed;

public final class ConverterEntry {
    public final TypeConverter converter;
    public final Object extra;

    public ConverterEntry(TypeConverter converter, Object extra) {
        this.converter = converter;
        this.extra = extra;
    }
}
