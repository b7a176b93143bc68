/*
 * Folds an int into a hash as (hash + value) * multiplier, e.g. value 3, hash 5, multiplier 31
 * gives 248; overflow wraps.
 */
package unnamed;

public final class HashCombiner {
    private HashCombiner() {
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
