package unnamed;

/** The observed state before any value has been set. */
public final class UnsetState extends ObservedState {
}
