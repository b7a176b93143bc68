package unnamed;

import java.io.Serializable;
import java.util.Comparator;

/** Base of the orderings; kind tells the subclasses apart. */
public abstract class BaseOrdering implements Comparator, Serializable {
    public final int kind;

    public BaseOrdering(int kind) {
        this.kind = kind;
    }
}
