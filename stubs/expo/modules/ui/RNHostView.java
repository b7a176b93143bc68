// Stand-in for expo.modules.ui.RNHostView (Expo UI's host of React Native content): takes the laid-out size, in dp.
package expo.modules.ui;

import kotlin.Unit;

import unnamed.HostContext;
import unnamed.HostEvent;

public class RNHostView {
    public float width;
    public float height;

    public static Object m(HostContext context, RNHostView view, HostEvent event) {
        view.width = event.width / context.density;
        view.height = event.height / context.density;
        return Unit.INSTANCE;
    }
}
