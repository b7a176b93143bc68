package unnamed;

import expo.modules.kotlin.AppContext;

/** The image picker module and the app context it runs in. */
public class PickerModule {
    public final AppContext appContext;

    public PickerModule(AppContext appContext) {
        this.appContext = appContext;
    }

    public AppContext getAppContext() {
        return appContext;
    }
}
