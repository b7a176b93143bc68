package unnamed;

import kotlin.jvm.functions.Function0;

/** Index 28: reads the observed state of a SnapshotObserverNode. */
public class IndexedProducer implements Function0<Object> {
    private final SnapshotObserverNode node;

    public IndexedProducer(int index, SnapshotObserverNode node) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        return node.state;
    }
}
