package unnamed;

/**
 * The Expo host's part at the app's start: loads the modules registry and prints the packages,
 * module classes and services it registered.
 */
public final class HostStart {
    private HostStart() {
    }

    public static void main(String[] args) {
        ExpoModulesRegistry registry = new ExpoModulesRegistry();
        for (ExpoPackage expoPackage : ExpoModulesRegistry.getPackageList()) {
            System.out.println("package " + expoPackage.getClass().getName());
        }
        for (Class<? extends ModuleBase> module : registry.getModulesMap().keySet()) {
            System.out.println("module " + module.getName());
        }
        for (Class service : registry.getServices()) {
            System.out.println("service " + service.getName());
        }
    }
}
