/*
 * A coroutine body that runs once and never suspends. invoke uses create to build a fresh copy
 * bound to the given completion and then calls invokeSuspend. invokeSuspend rethrows a failed
 * result, then removes item.value from viewItem.items.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Removes the item's value from the view item (one occurrence). */
public final class RemoveItemLambda extends SuspendLambdaBase implements Function2 {
    public final ViewItem viewItem;
    public final ItemRef item;
    public final int kind;

    public RemoveItemLambda(ViewItem viewItem, ItemRef item, Continuation completion, int kind) {
        super(2, completion);
        this.viewItem = viewItem;
        this.item = item;
        this.kind = kind;
    }

    public RemoveItemLambda(ItemRef item, ViewItem viewItem, Continuation completion) {
        // This constructor takes item first and always sets kind to 3; create copies whatever kind
        // the instance holds.
        this(viewItem, item, completion, 3);
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new RemoveItemLambda(viewItem, item, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((RemoveItemLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        viewItem.items.remove(item.value);
        return Unit.INSTANCE;
    }
}
