/*
 * Holds the React context it was built with in a final field.
 */
package unnamed;

import com.facebook.react.bridge.ReactContext;

public final class ActivityProvider {
    public final ReactContext reactContext;

    public ActivityProvider(ReactContext reactContext) {
        this.reactContext = reactContext;
    }
}
