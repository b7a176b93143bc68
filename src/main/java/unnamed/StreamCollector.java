package unnamed;

/** A listener role DispatchAdapter takes on; it declares no calls of its own. */
public interface StreamCollector {
}
