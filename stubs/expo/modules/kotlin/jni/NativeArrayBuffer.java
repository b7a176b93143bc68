// Stand-in for Expo's NativeArrayBuffer: a JavaScript ArrayBuffer over a direct byte buffer.
package expo.modules.kotlin.jni;

import java.nio.ByteBuffer;

public class NativeArrayBuffer {
    public final ByteBuffer buffer;

    public NativeArrayBuffer(ByteBuffer buffer) {
        this.buffer = buffer;
    }
}
