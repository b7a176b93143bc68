package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/** Compares values by the key that its function gives. */
public final class ValueComparator implements Comparator, Serializable {
    public final kotlin.jvm.functions.Function1 key;

    public ValueComparator(kotlin.jvm.functions.Function1 key) {
        this.key = key;
    }

    @Override
    public int compare(Object a, Object b) {
        return ((Comparable) key.invoke(a)).compareTo(key.invoke(b));
    }
}
