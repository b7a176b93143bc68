// Stand-in for Expo's Compose-hosting view; its slot children are ordinary child views.
package expo.modules.kotlin.views;

import android.content.Context;
import android.widget.FrameLayout;

public class ExpoComposeView extends FrameLayout {
    public ExpoComposeView(Context context) {
        super(context);
    }
}
