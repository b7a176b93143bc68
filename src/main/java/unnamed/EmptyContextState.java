package unnamed;

/** The state of a context that holds nothing yet. */
public final class EmptyContextState {
}
