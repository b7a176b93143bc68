/*
 * Carries one boolean matching option, fixed when the object is constructed.
 */
package unnamed;

public final class MatchOptions {
    public final boolean preserveLast;

    public MatchOptions(boolean preserveLast) {
        this.preserveLast = preserveLast;
    }
}
