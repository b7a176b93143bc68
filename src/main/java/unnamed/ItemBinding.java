package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The values bound to an item, in the order they were bound. */
public final class ItemBinding {
    public final List<Object> bound = new CopyOnWriteArrayList<>();
}
