/*
 * Owns one StateValue, created together with each holder.
 */
package unnamed;

public final class ValueHolder {
    public final StateValue state = new StateValue();
}
