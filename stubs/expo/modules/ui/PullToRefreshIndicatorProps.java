// Stand-in for Expo UI's pull-to-refresh indicator props record.
package expo.modules.ui;

import android.graphics.Color;

import java.util.Collections;
import java.util.List;

public final class PullToRefreshIndicatorProps {
    public Color color;
    public Color containerColor;
    public List modifiers = Collections.emptyList();

    public Color getColor() {
        return color;
    }

    public Color getContainerColor() {
        return containerColor;
    }

    public List getModifiers() {
        return modifiers;
    }
}
