/*
 * Keeps one provider object, set at construction and never replaced.
 */
package unnamed;

public final class Holder {
    public final Object provider;

    public Holder(Object provider) {
        this.provider = provider;
    }
}
