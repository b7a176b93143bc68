package unnamed;

import java.util.ArrayList;
import java.util.List;

/** A placement scope: it records each item it places, in order. */
public class ModuleContext {
    public final List<Object> placed = new ArrayList<>();

    public void placeWithLayer(MeasuredItem item, int x, int y, float zIndex, LayerBlock layerBlock) {
        item.x = x;
        item.y = y;
        item.zIndex = zIndex;
        item.layerBlock = layerBlock;
        placed.add(item);
    }
}
