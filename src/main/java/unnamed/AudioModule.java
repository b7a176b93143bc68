package unnamed;

public class AudioModule extends ModuleBase {
}
