/*
 * A Function1 that overwrites node.value with each value it receives and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Index 4: stores a value into a SnapshotObserverNode. */
public class IndexedConsumer implements Function1<Object, Object> {
    private final SnapshotObserverNode node;

    public IndexedConsumer(int index, SnapshotObserverNode node) {
        this.node = node;
    }

    @Override
    public Object invoke(Object value) {
        node.value = value;
        return Unit.INSTANCE;
    }
}
