package unnamed;

import java.util.LinkedHashSet;

/** Work waiting for the next flush. */
public final class PendingSet extends LinkedHashSet<Runnable> {
}
