/*
 * Shared default options, strategy and spec; newSpec returns a new Spec on every call, unlike
 * DEFAULT_SPEC.
 */
package unnamed;

public abstract class Defaults {
    public static final Options defaultOptions = Options.DEFAULT;
    public static final Strategy defaultStrategy = Strategy.DEFAULT;
    public static final Spec DEFAULT_SPEC = new Spec();

    public static Spec newSpec() {
        return new Spec();
    }
}
