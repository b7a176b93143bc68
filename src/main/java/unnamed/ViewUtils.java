package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class ViewUtils {
    /** The child view filling the named slot (tagged with the slot's name), or null. */
    public static View childForSlot(ViewGroup parent, String slot) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (slot.equals(child.getTag())) {
                return child;
            }
        }
        return null;
    }
}
