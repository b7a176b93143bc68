// Stand-in for the Expo shared-object registry: one per shared-object class, or the module's own.
package io.github.expo.modules.v2.sharedobjects;

import io.github.expo.modules.v2.modules.ModuleBuilder;

import java.util.HashMap;
import java.util.Map;

public final class SharedObjectRegistry {
    private static final Map<Class, SharedObjectRegistry> BY_CLASS = new HashMap<>();

    public static synchronized SharedObjectRegistry a(Class cls) {
        return BY_CLASS.computeIfAbsent(cls, key -> new SharedObjectRegistry());
    }

    public static SharedObjectRegistry b(ModuleBuilder builder) {
        return builder.registry;
    }
}
