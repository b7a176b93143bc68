// Stand-in for React Native's ReactMarker: keeps the registered marker listeners.
package com.facebook.react.bridge;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ReactMarker {
    public interface MarkerListener {
    }

    public static final List<MarkerListener> listeners = new CopyOnWriteArrayList<>();

    public static void removeListener(MarkerListener listener) {
        listeners.remove(listener);
    }
}
