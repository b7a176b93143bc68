/*
 * Orders values lexicographically by two comparators: the first decides, and the second only
 * breaks its ties. Equality and hashing follow the comparator array element by element.
 */
package unnamed;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Comparator;

public final class CompoundOrdering extends BaseOrdering implements Serializable {
    public final Comparator[] comparators;

    public CompoundOrdering(ValueComparator first, ValueComparator second) {
        super(0);
        this.comparators = new Comparator[]{first, second};
    }

    @Override
    public final int compare(Object left, Object right) {
        // Walks the comparators in order and returns the first nonzero result, so a first result
        // of 0 and a second of -1 give -1; when all return 0, the values count as equal.
        int i = 0;
        while (true) {
            Comparator[] comparatorArr = this.comparators;
            if (i >= comparatorArr.length) {
                return 0;
            }
            int compare = comparatorArr[i].compare(left, right);
            if (compare != 0) {
                return compare;
            }
            i++;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof CompoundOrdering)) {
            return false;
        }
        return Arrays.equals(this.comparators, ((CompoundOrdering) obj).comparators);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.comparators);
    }

    @Override
    public final String toString() {
        // Renders as Ordering.compound([a, b]), using each comparator's own toString.
        return StringBuilders.appendAndBuild(new StringBuilder("Ordering.compound("), Arrays.toString(this.comparators), ")");
    }
}
