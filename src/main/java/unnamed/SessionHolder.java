/*
 * Holds a session context and adds one step to base setup: the context constructor calls prepare
 * on the context's delegate. onBind does nothing, and onEvent passes events straight to the base
 * class.
 */
package unnamed;

public class SessionHolder extends BaseSessionHolder {

    public SessionHolder(SessionContext context) {
        super(context);
        // Runs only after the base constructor has taken the context.
        context.delegate.prepare();
    }

    @Override
    public void onBind(SessionContext context) {
    }

    @Override
    public void onEvent(int eventType, EventOptions options) {
        super.onEvent(eventType, options);
    }

    /**
     * This constructor does not call prepare on any delegate.
     */
    public SessionHolder() {
    }
}
