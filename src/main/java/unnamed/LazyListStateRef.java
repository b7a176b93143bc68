/*
 * Plain state holders for a lazy list: the requested scroll position, the queued prefetch
 * requests, the last measure result and a count of remeasure requests.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A lazy list's scroll state (case 15 of MultiStateCoroutine scrolls it). */
public class LazyListStateRef {
    public final ScrollPosition scrollPosition = new ScrollPosition();
    public final PrefetchState prefetchState = new PrefetchState();
    public Object measureResult;
    public RemeasureNode remeasurementNode;

    public static class ScrollPosition {
        public final IntCell indexState = new IntCell();
        public final IntCell offsetState = new IntCell();
        public Object lastKnownKey;

        /**
         * Only sets the two cells; nothing here scrolls or measures.
         */
        public void requestPosition(int index, int offset) {
            indexState.value = index;
            offsetState.value = offset;
        }
    }

    public static class PrefetchState {
        public final List<Object> requests = new ArrayList<>();
        public Object pending;

        public void cancelAll() {
            // Clears the queued requests but leaves pending as it was.
            requests.clear();
        }
    }

    public static class RemeasureNode {
        public int remeasureRequests;

        /** Asks for a new measure pass. */
        public void forceRemeasure() {
            // Only counts requests; the pass itself is run elsewhere.
            remeasureRequests++;
        }
    }
}
