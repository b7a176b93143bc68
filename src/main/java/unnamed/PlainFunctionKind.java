/*
 * A singleton function kind that passes the name Function to FunctionKind.
 */
package unnamed;

public final class PlainFunctionKind extends FunctionKind {
    public static final PlainFunctionKind INSTANCE = new PlainFunctionKind();

    private PlainFunctionKind() {
        super("Function");
    }
}
