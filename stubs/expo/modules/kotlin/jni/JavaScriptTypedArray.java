// Stand-in for Expo's JavaScriptTypedArray (a JS typed array reached through JNI): bytes in a ByteBuffer.
package expo.modules.kotlin.jni;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public class JavaScriptTypedArray {
    public final ByteBuffer buffer;
    public final int length;

    public JavaScriptTypedArray(ByteBuffer buffer, int length) {
        this.buffer = buffer.order(ByteOrder.nativeOrder());
        this.length = length;
    }

    public int getLength() {
        return length;
    }

    public long read8Byte(int offset) {
        return buffer.getLong(offset);
    }
}
