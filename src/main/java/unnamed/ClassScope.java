/*
 * Finds a nested class of owner by simple name through reflection, wrapping it as a ResolvedClass.
 */
package unnamed;

/** The classes declared inside one class. */
public final class ClassScope {
    public final Class owner;

    public ClassScope(Class owner) {
        this.owner = owner;
    }

    public ClassifierRef findClassifier(String name, LookupSource source) {
        // getDeclaredClasses skips inherited classes; the first match in array order wins, else
        // null.
        for (Class inner : owner.getDeclaredClasses()) {
            if (inner.getSimpleName().equals(name)) {
                return new ResolvedClass(inner);
            }
        }
        return null;
    }
}
