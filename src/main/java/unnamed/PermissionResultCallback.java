package unnamed;

public interface PermissionResultCallback {
    boolean onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);
}
