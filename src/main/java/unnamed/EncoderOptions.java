/*
 * A marker interface for encoder options, declaring no methods of its own.
 */
package unnamed;

public interface EncoderOptions {
}
