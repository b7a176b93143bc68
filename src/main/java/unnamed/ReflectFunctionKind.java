/*
 * A singleton function kind that passes the name KFunction to FunctionKind.
 */
package unnamed;

public final class ReflectFunctionKind extends FunctionKind {
    public static final ReflectFunctionKind INSTANCE = new ReflectFunctionKind();

    private ReflectFunctionKind() {
        super("KFunction");
    }
}
