package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class IterableOps {
    /** A new list with the items followed by value. */
    public static List plus(Collection items, Object value) {
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(value);
        return result;
    }

    public static List toList(Iterable iterable) {
        List list = new ArrayList();
        for (Object item : iterable) {
            list.add(item);
        }
        return list;
    }

    // The first n items, or all when there are fewer.
    public static List take(int n, Iterable iterable) {
        List list = new ArrayList();
        Iterator it = iterable.iterator();
        while (list.size() < n && it.hasNext()) {
            list.add(it.next());
        }
        return list;
    }

    // The last n items, or all when there are fewer.
    public static List takeLast(int n, List list) {
        return new ArrayList(list.subList(Math.max(0, list.size() - n), list.size()));
    }

    public static Object firstOrNull(Iterable iterable) {
        Iterator it = iterable.iterator();
        return it.hasNext() ? it.next() : null;
    }
}
