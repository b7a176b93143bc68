package unnamed;

public class NetworkStateModule extends ModuleBase {
}
