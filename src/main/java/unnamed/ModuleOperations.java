package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function2;

/** A module's operations by key; each takes two string arguments. */
public final class ModuleOperations {
    public final Map<String, Function2<String, String, ?>> operations = new ConcurrentHashMap<>();

    public static void run(ModuleOperations owner, String key, String first, String second) {
        owner.operations.get(key).invoke(first, second);
    }
}
