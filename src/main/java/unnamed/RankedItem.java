/*
 * Holds the Owner it was built from as source, set once.
 */
package unnamed;

public final class RankedItem {
    public final Owner source;

    public RankedItem(Owner source) {
        this.source = source;
    }
}
