/*
 * A marker interface for encoders; it declares no methods.
 */
package unnamed;

public interface Encoder {
}
