/*
 * Stores each value it is invoked with as the node's observed offset, replacing the previous one,
 * and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Takes each scroll offset into the node. */
public class ScrollCollectBlock implements Function2<Object, Object, Object> {
    private final ScrollObserverNode node;

    public ScrollCollectBlock(ScrollObserverNode node, Continuation completion) {
        this.node = node;
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Written without a lock; the field is volatile, so other threads see the newest value.
        node.observedOffset = value;
        return Unit.INSTANCE;
    }
}
