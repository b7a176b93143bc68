/*
 * Renders one slot given its holder scope, timestamp, context and changed value.
 */
package unnamed;

public interface SlotRenderer {
    void render(int slot, Scope holder, long timestamp, RenderContext context, int changed);
}
