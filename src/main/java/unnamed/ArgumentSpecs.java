/*
 * Shares one empty ArgumentSpec array, so callers need not allocate their own.
 */
package unnamed;

public final class ArgumentSpecs {
    public static final ArgumentSpec[] NONE = new ArgumentSpec[0];
}
