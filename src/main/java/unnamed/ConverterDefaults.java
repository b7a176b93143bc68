/*
 * Holds one shared instance and a shared default Converter.
 */
package unnamed;

public final class ConverterDefaults {
    public static final ConverterDefaults INSTANCE = new ConverterDefaults();
    public static final Converter defaultConverter = new Converter(24);
}
