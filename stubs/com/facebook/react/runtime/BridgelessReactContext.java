// Stand-in for React Native's BridgelessReactContext: only the source URL (b) it records.
package com.facebook.react.runtime;

import java.util.concurrent.atomic.AtomicReference;

public class BridgelessReactContext {
    public final AtomicReference<String> b = new AtomicReference<>();
}
