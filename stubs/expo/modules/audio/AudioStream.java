// Stand-in for expo-audio's AudioStream: streaming flag (B), start time in ns (C), chunk listener (D) under lock E, and its host (k0).
package expo.modules.audio;

import expo.modules.kotlin.sharedobjects.SharedObject;

import unnamed.ChunkListener;
import unnamed.CoroutineHost;

public class AudioStream extends SharedObject {
    public volatile boolean B;
    public long C = System.nanoTime();
    public ChunkListener D;
    public final Object E = new Object();
    public final CoroutineHost host;

    public AudioStream(CoroutineHost host) {
        this.host = host;
    }

    public CoroutineHost k0() {
        return host;
    }
}
