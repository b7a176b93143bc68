package unnamed;

/** Receives the results of one permission request. */
public interface PermissionCallback {
    void onResult(Object results);
}
