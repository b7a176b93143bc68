package unnamed;

/** A state an observer sees; UnsetState until a value arrives. */
public class ObservedState {
}
