/*
 * Names two converter kinds: a function holder and snackbar options.
 */
package unnamed;

public enum ConverterKinds {
    FUNCTION_HOLDER,
    SNACKBAR_OPTIONS
}
