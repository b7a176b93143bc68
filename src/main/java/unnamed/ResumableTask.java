/*
 * A two-step state machine driven by label. The first invokeSuspend call sets label to 1 and asks
 * callback.await for the value. If await returns the suspend marker, invokeSuspend returns it at
 * once, and a later resume calls it again with the awaited value as result. Either way, the value
 * then ends up in viewItem.items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Waits on the shared load callback for the loaded value, then shows it in the view item. */
public final class ResumableTask extends SuspendLambdaBase implements Function2 {
    public final ViewItem viewItem;
    public final ItemRef item;
    public final ItemCallbackHolder callback;
    public final int kind;
    public int label;

    public ResumableTask(ViewItem viewItem, ItemRef item, ItemCallbackHolder callback, Continuation completion, int kind) {
        super(2, completion);
        this.viewItem = viewItem;
        this.item = item;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new ResumableTask(viewItem, item, callback, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ResumableTask) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // On a resumed call, result already holds the awaited value, and the wait is skipped.
        Object value = result;
        if (label == 0) {
            // Set before awaiting, so the resumed call goes straight to the add step instead of
            // waiting again.
            label = 1;
            value = callback.await(this);
            if (value == CoroutineMarkers.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        viewItem.items.add(value);
        return Unit.INSTANCE;
    }
}
