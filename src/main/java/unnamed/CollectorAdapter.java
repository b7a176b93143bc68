package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands each value to a consumer. */
public class CollectorAdapter implements FlowCollector {
    private final Function1<Object, ?> consumer;

    public CollectorAdapter(Function1<Object, ?> consumer, int index) {
        this.consumer = consumer;
    }

    @Override
    public boolean emit(Object value) {
        consumer.invoke(value);
        return true;
    }
}
