package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/** Counts the redraws asked of a node. */
public class InvalidatorImpl {
    public final AtomicInteger invalidations = new AtomicInteger();

    public void invalidate() {
        invalidations.incrementAndGet();
    }
}
