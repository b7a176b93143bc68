package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A placement scope that records each item it places, in order; for a module call it holds the
 * module's operations and the key of the one the call runs.
 */
public class ModuleContext {
    public final List<Object> placed = new ArrayList<>();
    public ModuleOperations owner;
    public String key;

    public ModuleContext() {
    }

    public ModuleContext(ModuleOperations owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public void placeWithLayer(MeasuredItem item, int x, int y, float zIndex, LayerBlock layerBlock) {
        item.x = x;
        item.y = y;
        item.zIndex = zIndex;
        item.layerBlock = layerBlock;
        placed.add(item);
    }
}
