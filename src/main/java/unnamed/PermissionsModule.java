package unnamed;

public class PermissionsModule extends ModuleBase {
}
