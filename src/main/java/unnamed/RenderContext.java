package unnamed;

/** The context a BiDispatcher renders with. */
public class RenderContext {
}
