/*
 * Collects integer positions from a flow into three shared counter cells and, after each value,
 * copies all three into the observer node.
 */
package unnamed;

/** Tracks playback positions: how many came, the last one and the furthest one. */
public class CounterCollector implements FlowCollector {
    private final IntCell count;
    private final IntCell last;
    private final IntCell furthest;
    private final PlaybackObserverNode node;

    public CounterCollector(IntCell count, IntCell last, IntCell furthest, PlaybackObserverNode node, int index) {
        this.count = count;
        this.last = last;
        this.furthest = furthest;
        this.node = node;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        // Any Number is accepted and cut to int; a non-Number value throws ClassCastException.
        int position = ((Number) value).intValue();
        count.value++;
        last.value = position;
        // The maximum includes whatever the cell held before, so values 5 then 3 leave last at 3
        // and furthest at 5.
        furthest.value = Math.max(furthest.value, position);
        node.updates = count.value;
        node.position = last.value;
        node.furthest = furthest.value;
        return kotlin.Unit.INSTANCE;
    }
}
