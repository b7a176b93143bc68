/*
 * Pairs an observer with an int kind and a value; it holds data only.
 */
package unnamed;

public final class Subscription {
    public final Observer observer;
    public final int kind;
    public final Object value;

    public Subscription(Observer observer, int kind, Object value) {
        this.observer = observer;
        this.kind = kind;
        this.value = value;
    }
}
