// Stand-in for React Native's ReactInstance: the JS engine is not here, so loading a script records it.
package com.facebook.react.runtime;

import android.content.res.AssetManager;

import java.util.ArrayList;
import java.util.List;

public class ReactInstance {
    public final BridgelessReactContext a = new BridgelessReactContext();
    public final List<String> loadedScripts = new ArrayList<>();

    // loads a script from the app's assets
    public static void a(ReactInstance instance, AssetManager assetManager, String assetURL) {
        instance.loadedScripts.add(assetURL);
    }

    // loads a script file
    public static void b(ReactInstance instance, String fileName, String sourceURL) {
        instance.loadedScripts.add(fileName);
    }
}
