package unnamed;

import java.util.HashMap;
import java.util.Map;

/** Converter entries by (class, nullable) pair. */
public final class ConverterCache {
    public static final Map cache = new HashMap();
}
