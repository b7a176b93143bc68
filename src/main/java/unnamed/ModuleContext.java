package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A placement scope: places elements in pixels, mirrored for a right-to-left parent, and records
 * each item it places with a layer; for a module call it holds the module's operations and the key
 * of the one the call runs.
 */
public class ModuleContext {
    public final List<Object> placed = new ArrayList<>();
    public float density = 1f;
    public boolean rtl;
    public int parentWidth;
    public boolean placing;
    public ModuleOperations owner;
    public String key;

    public ModuleContext() {
    }

    public ModuleContext(ModuleOperations owner, String key) {
        this.owner = owner;
        this.key = key;
    }

    public ModuleContext(float density, boolean rtl, int parentWidth) {
        this.density = density;
        this.rtl = rtl;
        this.parentWidth = parentWidth;
    }

    public void placeWithLayer(MeasuredItem item, int x, int y, float zIndex, LayerBlock layerBlock) {
        item.x = x;
        item.y = y;
        item.zIndex = zIndex;
        item.layerBlock = layerBlock;
        placed.add(item);
    }

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public void place(Element element, int x, int y, float zIndex) {
        element.x = x;
        element.y = y;
        element.zIndex = zIndex;
    }

    // x counts from the start edge, the right one in a right-to-left layout
    public static void placeRelative(ModuleContext context, Element element, int x, int y) {
        context.place(element, context.rtl ? context.parentWidth - element.width - x : x, y, 0.0f);
    }

    // x in the high 32 bits, y in the low 32
    public static void placeAt(ModuleContext context, Element element, long packed) {
        context.place(element, (int) (packed >> 32), (int) packed, 0.0f);
    }

    // mask 4 leaves the z-index at its default, 0
    public static void placeWithLayerDefault(ModuleContext context, Element element, int x, int y, LayerBlock layer, int mask) {
        context.placeWithLayer(element, x, y, 0.0f, layer);
    }
}
