/*
 * Carries one DrmEventListener, fixed at construction, for code handed this context.
 */
package unnamed;

public final class ExecutionContext {
    public final DrmEventListener listener;

    public ExecutionContext(DrmEventListener listener) {
        this.listener = listener;
    }
}
