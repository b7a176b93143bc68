// Stand-in for Expo's AppContext: holds the React context that modules reach through b.f(), and the main-thread scope.
package expo.modules.kotlin;

import android.content.Context;
import unnamed.CoroutineScope;

public class AppContext {
    public ContextHolder b;
    public CoroutineScope mainScope;

    public AppContext(Context context) {
        this.b = new ContextHolder(context);
    }

    public AppContext(CoroutineScope mainScope) {
        this.mainScope = mainScope;
    }

    public static final class ContextHolder {
        public final Context context;

        public ContextHolder(Context context) {
            this.context = context;
        }

        public Context f() {
            return context;
        }
    }
}
