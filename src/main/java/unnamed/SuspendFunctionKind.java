/*
 * The single function kind named SuspendFunction, reached through INSTANCE.
 */
package unnamed;

public final class SuspendFunctionKind extends FunctionKind {
    public static final SuspendFunctionKind INSTANCE = new SuspendFunctionKind();

    private SuspendFunctionKind() {
        super("SuspendFunction");
    }
}
