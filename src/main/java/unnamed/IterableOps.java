package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class IterableOps {
    private IterableOps() {
    }

    /** A new list with the items followed by value. */
    public static List plus(Collection items, Object value) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(value);
        return result;
    }
}
