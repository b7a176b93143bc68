package unnamed;

/** The context a view is built in. */
public interface ViewContext {
}
