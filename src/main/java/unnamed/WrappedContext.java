package unnamed;

/** A view context handed on inside a wrapper. */
public final class WrappedContext {
    public final ViewContext context;

    public WrappedContext(ViewContext context) {
        this.context = context;
    }
}
