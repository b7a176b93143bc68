package unnamed;

import java.util.AbstractCollection;
import java.util.Collection;

/** Base of the immutable collections: read-only, with the list view and array copy they share. */
public abstract class ImmutableCollectionBase extends AbstractCollection {
    public static final Object[] EMPTY_ARRAY = new Object[0];

    public abstract ImmutableList asList();

    /** True when this is a view over part of a larger collection. */
    public abstract boolean isPartialView();

    /** Writes the elements into dest from index offset and returns the next free index. */
    public abstract int copyIntoArray(int offset, Object[] dest);

    public abstract ReadOnlyIterator unmodifiableIterator();

    @Override
    public final Object[] toArray() {
        Object[] array = new Object[size()];
        copyIntoArray(0, array);
        return array;
    }

    @Override
    public final boolean add(Object element) {
        throw new UnsupportedOperationException();
    }

    @Override
    public final boolean remove(Object element) {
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
