package unnamed;

import android.webkit.GeolocationPermissions;
import android.webkit.PermissionRequest;
import java.util.ArrayList;
import java.util.List;

/** A web page's permission requests waiting on the Android permissions they need. */
public final class WebPermissionState {
    public final PermissionRequestHost host;
    public final ArrayList pendingResources = new ArrayList();
    public boolean requestInProgress;
    public GeolocationPermissions.Callback geolocationCallback;
    public String geolocationOrigin;
    public ArrayList grantedResources;
    public PermissionRequest permissionRequest;

    public WebPermissionState(PermissionRequestHost host) {
        this.host = host;
    }

    /** Asks the host for the given permissions, which leave the list. */
    public void requestPending(List permissions) {
        String[] requested = (String[]) permissions.toArray(new String[0]);
        permissions.clear();
        requestInProgress = true;
        host.requestPermissions(requested, 3, new DispatchAdapter(7, this));
    }
}
