/*
 * An immutable pair of Values, the previous one and the next.
 */
package unnamed;

public final class Combined {
    public final Value previous;
    public final Value next;

    public Combined(Value previous, Value next) {
        this.previous = previous;
        this.next = next;
    }
}
