/*
 * Holds one ClassFinder, set once at construction.
 */
package unnamed;

public final class ResolverContext {
    public final ClassFinder classFinder;

    public ResolverContext(ClassFinder classFinder) {
        this.classFinder = classFinder;
    }
}
