package unnamed;

/** An encoder working from the encoders of a registry. */
public final class RegistryEncoder implements Encoder {
    public final int kind;
    public final EncoderRegistry registry;

    public RegistryEncoder(int kind, EncoderRegistry registry) {
        this.kind = kind;
        this.registry = registry;
    }
}
