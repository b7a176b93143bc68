/*
 * Pairs an integer kind with a target object.
 */
package unnamed;

public final class Wrapper {
    public final int kind;
    public final Object target;

    public Wrapper(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
