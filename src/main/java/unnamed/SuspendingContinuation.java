/*
 * Resumption frame for a CoroutineOwner's suspending call: it stores the result, sets labelFlags'
 * sign bit, re-enters continueWith with itself, and reports suspension.
 */
package unnamed;

public final class SuspendingContinuation extends ContinuationImpl {

    public final CoroutineOwner owner;
    public Object result;
    public int labelFlags;

    public SuspendingContinuation(CoroutineOwner owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.labelFlags |= Integer.MIN_VALUE;
        this.owner.continueWith(null, this);
        return CoroutineSuspendMarker.COROUTINE_SUSPENDED;
    }
}
