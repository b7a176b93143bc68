package unnamed;

import kotlin.jvm.functions.Function2;

/** Hands each value to the wrapped suspending transform with the caller's continuation. */
public final class TransformAdapter implements Function2 {
    public final Function2 transform;
    public final Continuation completion;
    public final int arity;

    public TransformAdapter(Function2 transform, Continuation completion, int arity) {
        this.transform = transform;
        this.completion = completion;
        this.arity = arity;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        return transform.invoke(value, continuation);
    }
}
