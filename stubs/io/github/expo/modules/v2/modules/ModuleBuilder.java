// Stand-in for the Expo modules builder; it keeps the shared-object registry of its module.
package io.github.expo.modules.v2.modules;

import io.github.expo.modules.v2.sharedobjects.SharedObjectRegistry;

public final class ModuleBuilder {
    public final SharedObjectRegistry registry = new SharedObjectRegistry();
}
