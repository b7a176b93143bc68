/*
 * Routes both cancel and finish of a transition to the target's onTransitionEnd, so either ending
 * runs the same handler, while reset does nothing.
 */
package unnamed;

public final class CallbackForwarder implements TransitionListener {
    public final TransitionHost target;

    public CallbackForwarder(TransitionHost target) {
        this.target = target;
    }

    @Override
    public final void onCancel() {
        this.target.onTransitionEnd();
    }

    @Override
    public final void onFinish() {
        this.target.onTransitionEnd();
    }

    @Override
    public final void onReset() {
    }
}
