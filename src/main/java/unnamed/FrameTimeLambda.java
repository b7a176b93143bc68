package unnamed;

import kotlin.jvm.functions.Function1;

/** A frame callback whose result is the frame time. */
public class FrameTimeLambda implements Function1<Object, Object> {
    public FrameTimeLambda(int index) {
    }

    @Override
    public Object invoke(Object frameTime) {
        return frameTime;
    }
}
