/*
 * Shows a window of a parent list without copying elements, and reports itself as a partial view.
 */
package unnamed;

import java.util.Objects;

/** A view of length elements of parent starting at offset. */
public final class SubListView extends ImmutableList {
    public final ImmutableList parent;
    public final int offset;
    public final int length;

    public SubListView(ImmutableList parent, int offset, int length) {
        this.parent = parent;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public Object get(int index) {
        // checkIndex throws for an index below 0 or at least length; with offset 2 and length 3,
        // get(1) reads parent.get(3) and get(3) throws.
        return parent.get(offset + Objects.checkIndex(index, length));
    }

    @Override
    public int size() {
        return length;
    }

    @Override
    public boolean isPartialView() {
        return true;
    }
}
