/*
 * Looks up a resolved class by name, given a JavaClassRef.
 */
package unnamed;

public interface ClassFinder {
    ResolvedClass findClass(String name, JavaClassRef javaClass);
}
