/*
 * Adapts a kotlin Sequence to a Java Iterator; it takes the sequence's iterator once, at
 * construction, so every call walks that single pass.
 */
package unnamed;

import java.util.Iterator;
import kotlin.sequences.Sequence;

public class ItemSequenceIterator implements Iterator<Object> {
    private final Iterator<?> iterator;

    public ItemSequenceIterator(Sequence<?> sequence) {
        this.iterator = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return iterator.hasNext();
    }

    @Override
    public Object next() {
        return iterator.next();
    }
}
