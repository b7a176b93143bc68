package unnamed;

/** A kind of function class; its classes are named by prefix and arity. */
public abstract class FunctionKind {
    public final String classNamePrefix;

    protected FunctionKind(String classNamePrefix) {
        this.classNamePrefix = classNamePrefix;
    }

    public String numberedClassName(int arity) {
        return classNamePrefix + arity;
    }
}
