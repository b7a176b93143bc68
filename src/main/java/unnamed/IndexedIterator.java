package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/** Iterates the values of an IndexedValues in index order. */
public final class IndexedIterator implements Iterator {
    public final IndexedValues values;
    public int index;

    public IndexedIterator(IndexedValues values) {
        this.values = values;
    }

    @Override
    public boolean hasNext() {
        return index < values.getLength();
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return values.get(index++);
    }
}
