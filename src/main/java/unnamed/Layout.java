package unnamed;

import kotlin.jvm.functions.Function1;

public final class Layout {
    public final Function1 layerBlock;

    public Layout(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }
}
