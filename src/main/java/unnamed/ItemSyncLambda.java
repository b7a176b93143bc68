/*
 * A suspendable task that copies a value between an ItemRef and a StateHolder in the direction its
 * kind picks; each invoke runs a fresh copy of the task.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Kind 0 syncs the holder to the item's current value, kind 1 writes the holder's value back to the
 * item, kind 2 clears the holder.
 */
public final class ItemSyncLambda extends SuspendLambdaBase implements Function2 {
    public final ItemRef item;
    public final StateHolder holder;
    public final int kind;

    public ItemSyncLambda(ItemRef item, StateHolder holder, Continuation completion, int kind) {
        super(2, completion);
        this.item = item;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        // Keeps item, holder and kind; only the completion changes.
        return new ItemSyncLambda(item, holder, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((ItemSyncLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        // Any kind other than 1 or 2, including 0, falls to the default and pulls item.value into
        // the holder, so kind 5, for example, also syncs from the item.
        switch (kind) {
            case 1:
                item.value = holder.value;
                break;
            case 2:
                holder.value = null;
                break;
            default:
                holder.value = item.value;
        }
        return Unit.INSTANCE;
    }
}
