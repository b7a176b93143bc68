/*
 * Builds an Encoder from the given options; implementations decide how options map to encoders.
 */
package unnamed;

public interface EncoderFactory {
    Encoder createEncoder(EncoderOptions options);
}
