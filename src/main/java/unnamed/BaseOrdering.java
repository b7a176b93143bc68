package unnamed;

import java.util.Comparator;

/** Base of the orderings; kind tells the subclasses apart. */
public abstract class BaseOrdering implements Comparator {
    public final int kind;

    public BaseOrdering(int kind) {
        this.kind = kind;
    }
}
