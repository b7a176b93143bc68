/*
 * Holds a shared QualifiedName constant for java.lang.Class.
 */
package unnamed;

public abstract class JavaTypes {

    public static final QualifiedName JAVA_LANG_CLASS = new QualifiedName("java.lang.Class");
}
