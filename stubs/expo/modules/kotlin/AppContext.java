// Stand-in for expo.modules.kotlin.AppContext: the host context holding the main-thread scope.
package expo.modules.kotlin;

import unnamed.CoroutineScope;

public class AppContext {
    public CoroutineScope mainScope;

    public AppContext(CoroutineScope mainScope) {
        this.mainScope = mainScope;
    }
}
