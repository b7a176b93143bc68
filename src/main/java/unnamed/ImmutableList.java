/*
 * Base for read-only, random-access lists. The factories check elements with
 * Preconditions.checkElements and wrap arrays in RegularImmutableList, reusing one shared EMPTY
 * list for zero length. The indexed add and addAll, remove and set all throw
 * UnsupportedOperationException. Equality, hashing, searching, copying and iteration are built
 * only on the subclass's size() and get(i). Iterators come from listIterator(int), and subList
 * returns this list, EMPTY or a SubListView over it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public abstract class ImmutableList extends ImmutableCollectionBase implements List, RandomAccess {
    /**
     * One iterator is reused for every empty list, because an iterator over no elements has no
     * position that could move.
     */
    public static final ListIteratorImpl emptyIterator = new ListIteratorImpl(RegularImmutableList.EMPTY, 0);

    public static RegularImmutableList of(Long e1, Long e2, Long e3, Long e4, Long e5) {
        Object[] elements = {e1, e2, e3, e4, e5};
        Preconditions.checkElements(5, elements);
        return fromArray(5, elements);
    }

    public static RegularImmutableList of(Object element) {
        Object[] elements = {element};
        Preconditions.checkElements(1, elements);
        return fromArray(1, elements);
    }

    public static RegularImmutableList of(Object first, Object second) {
        Object[] elements = {first, second};
        Preconditions.checkElements(2, elements);
        return fromArray(2, elements);
    }

    /**
     * Zero length gives the shared EMPTY list, whatever the array holds.
     */
    public static RegularImmutableList fromArray(int length, Object[] elements) {
        if (length == 0) {
            return RegularImmutableList.EMPTY;
        }
        return new RegularImmutableList(length, elements);
    }

    public static EventSink builder() {
        return new EventSink(4);
    }

    public static ImmutableList copyOf(Collection collection) {
        // A plain collection is copied into a fresh array and checked element by element.
        if (!(collection instanceof ImmutableCollectionBase)) {
            Object[] elements = collection.toArray();
            Preconditions.checkElements(elements.length, elements);
            return fromArray(elements.length, elements);
        }
        // An immutable collection gives up its list view. Only a partial view is copied into its
        // own array; any other view is returned as it is, without a copy.
        ImmutableList listView = ((ImmutableCollectionBase) collection).asList();
        if (listView.isPartialView()) {
            Object[] array = listView.toArray(ImmutableCollectionBase.EMPTY_ARRAY);
            listView = fromArray(array.length, array);
        }
        return listView;
    }

    public static RegularImmutableList copyOfArray(Object[] array) {
        RegularImmutableList result;
        if (array.length == 0) {
            result = RegularImmutableList.EMPTY;
        } else {
            // The list is built from the clone, so later writes to the caller's array cannot reach
            // it.
            Object[] copy = array.clone();
            Preconditions.checkElements(copy.length, copy);
            result = fromArray(copy.length, copy);
        }
        return result;
    }

    public static RegularImmutableList sorted(Comparator comparator, List list) {
        // Calling getClass on the comparator throws NullPointerException for a null comparator
        // before any work is done.
        comparator.getClass();
        if (list == null) {
            Iterator iterator = list.iterator();
            list = new ArrayList();
            iterator.getClass();
            while (iterator.hasNext()) {
                list.add(iterator.next());
            }
        }
        Object[] elements = list.toArray();
        Preconditions.checkElements(elements.length, elements);
        // Sorting happens after the null checks, on the copied array. Arrays.sort on objects is
        // stable, so equal elements keep their input order.
        Arrays.sort(elements, comparator);
        return fromArray(elements.length, elements);
    }

    @Override
    public final ImmutableList asList() {
        return this;
    }

    @Override // java.util.List
    public final void add(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final boolean addAll(int i, Collection collection) {
        throw new UnsupportedOperationException();
    }

    /**
     * Writes the elements starting at offset and returns the next free index. For example, 3
     * elements at offset 2 return 5. The array must have room.
     */
    @Override
    public int copyIntoArray(int offset, Object[] dst) {
        int size = size();
        for (int i = 0; i < size; i++) {
            dst[offset + i] = get(i);
        }
        return offset + size;
    }

    @Override // java.util.List
    public final boolean contains(Object obj) {
        return indexOf(obj) >= 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Any List holding equal elements in the same order counts as equal, whatever its class.
        if (obj instanceof List) {
            List list = (List) obj;
            int size = size();
            if (size == list.size()) {
                // Random-access lists are compared by index. Other lists are walked with two
                // iterators.
                if (list instanceof RandomAccess) {
                    for (int i = 0; i < size; i++) {
                        if (!Equality.equal(get(i), list.get(i))) {
                            return false;
                        }
                    }
                    return true;
                }
                Iterator elementsIterator = iterator();
                Iterator otherIterator = list.iterator();
                while (elementsIterator.hasNext()) {
                    if (!otherIterator.hasNext() || !Equality.equal(elementsIterator.next(), otherIterator.next())) {
                        return false;
                    }
                }
                // Sizes were already equal, so this only guards against the other list changing
                // during the walk.
                return !otherIterator.hasNext();
            }
        }
        return false;
    }

    @Override
    public final ReadOnlyIterator unmodifiableIterator() {
        return listIterator(0);
    }

    @Override
    public final int hashCode() {
        int size = size();
        int hash = 1;
        for (int i = 0; i < size; i++) {
            // This follows the List.hashCode formula, and the double negation leaves the value
            // unchanged. For example, [1, 2] gives 31*1+1 = 32, then 32*31+2 = 994.
            hash = ~~(get(i).hashCode() + hash * 31);
        }
        return hash;
    }

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // A null argument returns -1 at once, without scanning.
        if (obj != null) {
            int size = size();
            for (int i = 0; i < size; i++) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.lang.Iterable
    public Iterator iterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (obj != null) {
            // Scanning runs from the end, so the last match is found first.
            for (int i = size() - 1; i >= 0; i--) {
                if (obj.equals(get(i))) {
                    return i;
                }
            }
            return -1;
        }
        return -1;
    }

    @Override // java.util.List
    public ListIterator listIterator() {
        return listIterator(0);
    }

    @Override // java.util.List
    public final ListIteratorImpl listIterator(int i) {
        IndexChecks.checkIndex(i, size());
        // An empty list gets the shared iterator instead of a new one.
        if (isEmpty()) {
            return emptyIterator;
        }
        return new ListIteratorImpl(this, i);
    }

    @Override // java.util.List
    public final Object remove(int i) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public final Object set(int i, Object obj) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.List
    public ImmutableList subList(int fromIndex, int toIndex) {
        IndexChecks.checkRange(fromIndex, toIndex, size());
        int length = toIndex - fromIndex;
        // The length equals size() only when the range is 0 to size(), so the list itself is
        // returned.
        if (length == size()) {
            return this;
        }
        // For example, subList(1, 3) of a five-element list gives a view starting at 1 with length
        // 2.
        return length == 0 ? RegularImmutableList.EMPTY : new SubListView(this, fromIndex, length);
    }
}
