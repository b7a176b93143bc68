// Stand-in for Expo image picker's ImagePickerOptions: the options the picker contract reads.
package expo.modules.imagepicker;

import java.io.Serializable;

public class ImagePickerOptions implements Serializable {
    public boolean legacy;
    public MediaTypes nativeMediaTypes = MediaTypes.IMAGES;
    public boolean allowsMultipleSelection;
    public boolean orderedSelection;
    public DefaultTab defaultTab = DefaultTab.PHOTOS;
    public int selectionLimit;

    public boolean getLegacy() {
        return legacy;
    }

    public MediaTypes getNativeMediaTypes() {
        return nativeMediaTypes;
    }

    public boolean getAllowsMultipleSelection() {
        return allowsMultipleSelection;
    }

    public boolean getOrderedSelection() {
        return orderedSelection;
    }

    public DefaultTab getDefaultTab() {
        return defaultTab;
    }

    public int getSelectionLimit() {
        return selectionLimit;
    }
}
