package unnamed;

/** One end of a transition. */
public final class Endpoint {
}
