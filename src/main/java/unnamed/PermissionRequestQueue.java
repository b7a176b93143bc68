package unnamed;

import android.content.pm.PackageManager;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import kotlin.Pair;

/** Permission requests wait here (requested permissions, callback) while one is answered. */
public final class PermissionRequestQueue {
    public PermissionCallback currentCallback;
    public final LinkedList<Pair> pending = new LinkedList<>();
    public final ActivityProvider activityProvider;

    public PermissionRequestQueue(ActivityProvider activityProvider) {
        this.activityProvider = activityProvider;
    }

    /** Each permission mapped to "granted" or "denied". */
    public Map<String, String> buildResults(String[] permissions, int[] grantResults) {
        LinkedHashMap<String, String> results = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            results.put(permissions[i], grantResults[i] == PackageManager.PERMISSION_GRANTED ? "granted" : "denied");
        }
        return results;
    }
}
