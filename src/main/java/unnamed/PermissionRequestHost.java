package unnamed;

/** Asks the user for permissions; the answer goes to callback under requestCode. */
public interface PermissionRequestHost {
    void requestPermissions(String[] permissions, int requestCode, PermissionResultCallback callback);
}
