package unnamed;

/** A Java class seen by the resolver. */
public final class JavaClassRef {
    public final Class klass;

    public JavaClassRef(Class klass) {
        this.klass = klass;
    }

    // null for local and anonymous classes
    public QualifiedName fqName() {
        String name = klass.getCanonicalName();
        return name == null ? null : new QualifiedName(name);
    }

    public String name() {
        return klass.getSimpleName();
    }
}
