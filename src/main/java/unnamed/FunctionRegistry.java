package unnamed;

import java.util.HashMap;
import java.util.Map;

/** The argument converters of each function, by name. */
public final class FunctionRegistry {
    public final Map<String, ConverterEntry[]> functions = new HashMap<>();

    public void register(String name, ConverterEntry[] converters) {
        functions.put(name, converters);
    }
}
