/*
 * Adapts a plain function to FlowCollector: each value goes straight to the consumer, and emit
 * returns Unit without suspending.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands each value to a consumer. */
public class CollectorAdapter implements FlowCollector {
    private final Function1<Object, ?> consumer;

    /**
     * The index argument is not stored.
     */
    public CollectorAdapter(Function1<Object, ?> consumer, int index) {
        this.consumer = consumer;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        consumer.invoke(value);
        return kotlin.Unit.INSTANCE;
    }
}
