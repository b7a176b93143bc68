package unnamed;

import kotlin.jvm.functions.Function2;

/** A node whose pointer input handler takes (node, continuation). */
public class PointerInputNodeRef {
    public final Function2<Object, Object, Object> pointerInputEventHandler;

    public PointerInputNodeRef(Function2<Object, Object, Object> pointerInputEventHandler) {
        this.pointerInputEventHandler = pointerInputEventHandler;
    }
}
