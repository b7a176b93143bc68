package unnamed;

import java.util.HashMap;

/** Encoders by the class they encode. */
public final class EncoderRegistry extends HashMap<Class<?>, Object> {
    public EncoderRegistry(int capacity) {
        super(capacity);
    }
}
