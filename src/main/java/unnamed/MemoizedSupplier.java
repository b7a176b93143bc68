/*
 * Computes the delegate's value once, on the first get, and returns the stored value afterwards,
 * using double-checked locking so that concurrent first calls compute it only once.
 */
package unnamed;

public final class MemoizedSupplier implements Supplier {
    // Stands in for the delegate once its value has been computed
    public static final IndexedSupplier computedSentinel = new IndexedSupplier(5);
    public final Object lock = new Object();
    public volatile Supplier delegate;
    public Object value;

    public MemoizedSupplier(Supplier delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object get() {
        Supplier delegate = this.delegate;
        IndexedSupplier sentinel = MemoizedSupplier.computedSentinel;
        if (delegate != sentinel) {
            synchronized (this.lock) {
                // Rechecked under the lock. Writing value before the volatile delegate write lets
                // unlocked readers that see the sentinel also see value. If the delegate throws,
                // it stays in place and the next get retries.
                if (this.delegate != sentinel) {
                    Object computed = this.delegate.get();
                    this.value = computed;
                    this.delegate = sentinel;
                    return computed;
                }
            }
        }
        return this.value;
    }

    @Override
    public final String toString() {
        Object obj = this.delegate;
        StringBuilder sb = new StringBuilder("Suppliers.memoize(");
        sb.append(obj == computedSentinel ? "<supplier that returned " + this.value + ">" : obj);
        sb.append(")");
        return sb.toString();
    }
}
