/*
 * Reads only the array slots below size, so a longer array can back a shorter list, and
 * isPartialView reports exactly that case.
 */
package unnamed;

import java.util.Objects;

/** An immutable list backed by the first size slots of an array. */
public final class RegularImmutableList extends ImmutableList {
    public static final RegularImmutableList EMPTY = new RegularImmutableList(0, ImmutableCollectionBase.EMPTY_ARRAY);

    public final int size;
    public final Object[] array;

    public RegularImmutableList(int size, Object[] array) {
        this.size = size;
        this.array = array;
    }

    @Override
    public Object get(int index) {
        // checkIndex throws IndexOutOfBoundsException for any index outside 0 to size - 1, even
        // where the array has more slots.
        return array[Objects.checkIndex(index, size)];
    }

    @Override
    public int size() {
        return size;
    }

    @Override
    public boolean isPartialView() {
        return size != array.length;
    }

    @Override
    public int copyIntoArray(int offset, Object[] dest) {
        System.arraycopy(array, 0, dest, offset, size);
        // Returns the next free offset in dest, e.g. offset 2 with size 3 gives 5.
        return offset + size;
    }
}
