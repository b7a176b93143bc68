/*
 * A strategy with no state; DEFAULT is one shared instance.
 */
package unnamed;

public final class Strategy {
    public static final Strategy DEFAULT = new Strategy();
}
