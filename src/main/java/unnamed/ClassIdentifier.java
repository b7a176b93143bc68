/*
 * A value pair of package and class name. Equality and hashing use both fields, so it can serve as
 * a map key, as in ClassLookup.
 */
package unnamed;

import java.util.Objects;

/** Identifies a class by its package and its name. */
public final class ClassIdentifier {
    public final String packageName;
    public final String className;

    public ClassIdentifier(String packageName, String className) {
        this.packageName = packageName;
        this.className = className;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ClassIdentifier)) {
            return false;
        }
        ClassIdentifier id = (ClassIdentifier) other;
        // A null packageName on this instance throws NullPointerException here.
        return packageName.equals(id.packageName) && className.equals(id.className);
    }

    @Override
    public int hashCode() {
        return Objects.hash(packageName, className);
    }

    @Override
    public String toString() {
        // Dots become slashes: package a.b with class C gives a/b/C, and an empty package gives C.
        return packageName.isEmpty() ? className : packageName.replace('.', '/') + "/" + className;
    }
}
