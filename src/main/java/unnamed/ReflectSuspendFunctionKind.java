/*
 * A singleton function kind that passes the name KSuspendFunction to FunctionKind.
 */
package unnamed;

public final class ReflectSuspendFunctionKind extends FunctionKind {
    public static final ReflectSuspendFunctionKind INSTANCE = new ReflectSuspendFunctionKind();

    private ReflectSuspendFunctionKind() {
        super("KSuspendFunction");
    }
}
