/*
 * Holds four Object values set once by the constructor and never changed afterward; none of them
 * is checked for null, and each stays public.
 */
package unnamed;

/** Four flags kept together. */
public final class FlagHolder {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public FlagHolder(Object first, Object second, Object third, Object fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }
}
