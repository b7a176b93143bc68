package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Kind 23 binds the item's current value. */
public final class MultiStepCoroutine extends SuspendLambdaBase implements Function2 {
    public final ItemRef item;
    public final ItemBinding binding;
    public final int kind;

    public MultiStepCoroutine(ItemRef item, ItemBinding binding, Continuation completion, int kind) {
        super(2, completion);
        this.item = item;
        this.binding = binding;
        this.kind = kind;
    }

    @Override
    public Continuation create(Object value, Continuation completion) {
        return new MultiStepCoroutine(item, binding, completion, kind);
    }

    @Override
    public Object invoke(Object scope, Object completion) {
        return ((MultiStepCoroutine) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public Object invokeSuspend(Object result) {
        ResultChecks.throwOnFailure(result);
        binding.bound.add(item.value);
        return Unit.INSTANCE;
    }
}
