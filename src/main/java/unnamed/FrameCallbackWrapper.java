/*
 * Adapts a callback that takes milliseconds so it can be fed frame times in nanoseconds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Hands the frame time to the callback in milliseconds. */
public class FrameCallbackWrapper implements Function1<Object, Object> {
    private final Function1<Object, Object> callback;

    public FrameCallbackWrapper(int index, Function1<Object, Object> callback) {
        this.callback = callback;
    }

    @Override
    public Object invoke(Object frameTimeNanos) {
        // Integer division drops the remainder, so 16_666_667 ns becomes 16 ms; a non-Long
        // argument throws ClassCastException and null throws NullPointerException on unboxing.
        return callback.invoke((Long) frameTimeNanos / 1_000_000L);
    }
}
