/*
 * Wraps a Class; innerClassesScope builds a new ClassScope for it on each call.
 */
package unnamed;

public final class ResolvedClass implements ClassifierRef {
    public final Class klass;

    public ResolvedClass(Class klass) {
        this.klass = klass;
    }

    public ClassScope innerClassesScope() {
        return new ClassScope(klass);
    }
}
