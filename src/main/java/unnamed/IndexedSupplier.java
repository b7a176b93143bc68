package unnamed;

/** A supplier picked by index; index 5 is the memoizing supplier's marker and supplies nothing. */
public final class IndexedSupplier implements Supplier {
    public final int index;

    public IndexedSupplier(int index) {
        this.index = index;
    }

    @Override
    public Object get() {
        return null;
    }
}
