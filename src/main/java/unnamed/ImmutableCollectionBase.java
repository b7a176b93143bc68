package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/** Base of the immutable collections: read-only, with the list view and array copy they share. */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asList();

    /** True when this is a view over part of a larger collection. */
    public abstract boolean isPartialView();

    /** Writes the elements into objArr from index i and returns the next free index. */
    public abstract int copyIntoArray(int i, Object[] objArr);

    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public final Object[] toArray() {
        Object[] objArr = new Object[size()];
        copyIntoArray(0, objArr);
        return objArr;
    }

    @Override
    public final boolean add(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean addAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean removeAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean retainAll(Collection collection) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void clear() {
        throw new UnsupportedOperationException();
    }
}
