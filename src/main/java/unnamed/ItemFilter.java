package unnamed;

/** Picks the item at index among the items of one type. */
public final class ItemFilter {
    public final int type;
    public final int index;

    public ItemFilter(int type, int index) {
        this.type = type;
        this.index = index;
    }
}
