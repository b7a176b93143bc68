/*
 * A value holding one integer code, fixed at construction time.
 */
package unnamed;

public final class DefaultResponder {
    public final int code;

    public DefaultResponder(int code) {
        this.code = code;
    }
}
