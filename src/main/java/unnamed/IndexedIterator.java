/*
 * Walks an indexed source by position, fetching each item lazily through the item function.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.function.IntFunction;

/** Iterates the items 0 to size - 1 of an indexed source. */
public class IndexedIterator implements Iterator {
    public final int size;
    public final IntFunction<Object> item;
    /**
     * Next position to hand out; it starts at 0 and only grows.
     */
    public int index;

    public IndexedIterator(IndexedValues values) {
        // The length is read once here, so later changes to the size of values go unseen.
        this(values.getLength(), values::get);
    }

    public IndexedIterator(int size, IntFunction<Object> item) {
        this.size = size;
        this.item = item;
    }

    @Override
    public boolean hasNext() {
        return index < size;
    }

    @Override
    public Object next() {
        // Past the end this throws instead of calling item with an out-of-range index.
        if (index >= size) {
            throw new NoSuchElementException();
        }
        return item.apply(index++);
    }
}
