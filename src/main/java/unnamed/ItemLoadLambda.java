/*
 * A suspendable task that reads the item's value when it runs and passes it to the shared
 * ItemCallbackHolder, which stores the value in its state and resumes any continuation waiting for
 * it.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Loads the item's current value: hands it to the shared load callback. */
public final class ItemLoadLambda extends SuspendLambdaBase implements Function2 {
    public final ViewHolderState state;
    public final ViewItem viewItem;
    public final ItemRef item;
    public final ItemCallbackHolder callback;
    public final int kind;

    public ItemLoadLambda(ViewHolderState state, ViewItem viewItem, ItemRef item, ItemCallbackHolder callback, Continuation completion, int kind) {
        super(2, completion);
        this.state = state;
        this.viewItem = viewItem;
        this.item = item;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Copies every captured field into a fresh instance bound to the new completion; the value
        // argument is ignored.
        return new ItemLoadLambda(state, viewItem, item, callback, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        // Each invoke builds its own instance, so repeated calls share no run state, and starts it
        // with Unit.
        return ((ItemLoadLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // The item is read when the task runs, not when it is built.
        return callback.invoke(item.value);
    }
}
