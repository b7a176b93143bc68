/*
 * Notifies by running every registered listener, in list order, on the calling thread.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class StoreImpl extends Store {
    public final List<Runnable> listeners = new ArrayList<>();

    @Override
    public void notifyChanged() {
        for (Runnable listener : listeners) {
            listener.run();
        }
    }
}
