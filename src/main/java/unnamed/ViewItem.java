package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The values a view shows, in order. */
public final class ViewItem {
    public final List<Object> items = new CopyOnWriteArrayList<>();
}
