/*
 * Runs listeners in the order they were added, on the thread that fires; fire walks a
 * copy-on-write snapshot, so a listener added during a fire runs on the next one.
 */
package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** Something that tells its listeners when it fires. */
public class ListenerSource {
    public final List<Runnable> listeners = new CopyOnWriteArrayList<>();

    public void addListener(Runnable listener) {
        listeners.add(listener);
    }

    public void fire() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
