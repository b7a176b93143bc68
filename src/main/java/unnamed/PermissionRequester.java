package unnamed;

/** An activity that can request permissions. */
public interface PermissionRequester extends PermissionRequestHost {
}
