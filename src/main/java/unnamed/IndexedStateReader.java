/*
 * A Function0 that reads the node's current scroll offset as an int each time it is invoked,
 * rather than once.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Index 18: reads a ScrollObserverNode's scroll offset. */
public class IndexedStateReader implements Function0<Object> {
    private final ScrollObserverNode node;

    public IndexedStateReader(ScrollObserverNode node, int index, IntCell counter) {
        this.node = node;
    }

    @Override
    public Object invoke() {
        return node.scrollOffset.getIntValue();
    }
}
