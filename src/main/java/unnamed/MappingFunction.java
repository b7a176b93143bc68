package unnamed;

import kotlin.jvm.functions.Function1;

/** A one-argument function over captured values; kind selects the body. */
public final class MappingFunction implements Function1 {
    public final Object receiver;
    public final boolean flag;
    public final Object arg;
    public final int kind;

    public MappingFunction(Object receiver, boolean flag, Object arg, int kind) {
        this.receiver = receiver;
        this.flag = flag;
        this.arg = arg;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object item) {
        // kind 25: the DRM listener maps each item for the source in arg.
        return ((DrmEventListener) receiver).onEvent(arg, item);
    }
}
