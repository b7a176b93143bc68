package unnamed;

import expo.modules.kotlin.exception.CodedException;

/** A call was refused for want of a permission. */
public class PermissionException extends CodedException {
    public final String permission;

    public PermissionException(String permission, Throwable cause) {
        super("ERR_MISSING_PERMISSIONS", "Missing permission: " + permission, cause);
        this.permission = permission;
    }
}
