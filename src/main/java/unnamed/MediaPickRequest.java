/*
 * Mutable settings for one photo pick: filter, item limit, selection ordering and opening tab.
 */
package unnamed;

public final class MediaPickRequest {
    public MediaFilter mediaFilter;
    public int maxItems;
    public boolean orderedSelection;
    public PickerTab defaultTab;
}
