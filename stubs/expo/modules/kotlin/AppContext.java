// Stand-in for Expo's AppContext: holds the React context that modules reach through b.f().
package expo.modules.kotlin;

import android.content.Context;

public class AppContext {
    public final ContextHolder b;

    public AppContext(Context context) {
        this.b = new ContextHolder(context);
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
